/*
 * Builds a static about screen entirely inside onCreateView. It inflates the help layout and fills
 * two justified text views with fixed Persian paragraphs, then gives both the same styling. It
 * also makes two link text views open fixed web addresses through view intents. No state is kept
 * between calls, so each new view is rebuilt from scratch.
 */
package com.app.ferdosyan.maana.activity_fragment.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.ferdosyan.maana.R;
import com.app.ferdosyan.maana.app.MyApp;
import com.app.ferdosyan.maana.custom.JustifiedTextView;

public class AghazFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)

    {

        View view = inflater.inflate(R.layout.fragment_help, container, false);
        // findViewById returns null when the id is absent from fragment_help, and the first setter
        // call below would then throw a NullPointerException.
        JustifiedTextView mJTv = view.findViewById(R.id.activity_main_jtv1);
        JustifiedTextView mJTv1 = view.findViewById(R.id.activity_main_jtv2);
        // This paragraph ends by pointing to the bot address shown below it, which link3 opens.
        mJTv.setText("این کاروان امام عاشوراست که صدای قدم‌هایش در جاده تاریخ طنین‌انداز است. کاروانی که هزاران دل را با خود همراه کرده و به مقصد قبله‌گاه عشاق، قدم برمی‌دارد.\n" +
                "اگر گوش جان فرا دهی، هنوز این نوا به گوش می‌رسد:\nمَـنْ كَانَ بَاذِلاً فِـينَا مُهْجَـتَهُ وَ مُوَطِّناً عَلَى لِقَاءِ الله نَفْسَهُ فَليَرحَل مَعَنَا\n\n«فَليَرحَل مَعَنَا» مجموعه‌ای از اشعار و نوحه‌های اربعین است که آماده شده است برای هم‌دل و هم‌نوا شدن خیل آزادگان و دلدادگانی که برای پیوستن به دریای بی‌کران عشق و آزادگی، خود را از هر جای جهان به جاده نجف - کربلا رسانده‌اند.\n\nاین اثر که به همت گروه آلفا آماده شده است، در سال ۱۳۹۵ در قالب کتاب منتشر شد.\nبرای دسترسی هرچه راحت‌تر مخاطبان ارجمند به این مجموعه و بهره‌گیری مناسب‌تر در سفر اربعین، با همکاری شرکت بتا، این اثر در قالب اپلیکیشن موبایل نیز به علاقه‌مندان ادب ولایی تقدیم می‌گردد.\nنکته قابل ذکر این‌که اشعار و نوحه‌های جدید سال گذشته تا کنون نیز، به این اثر افزوده شده است.\nهمچنین مخاطبان گرامی می‌توانند همین اشعار و نوحه‌ها را از طریق ربات تلگرام «فَليَرحَل مَعَنَا» به نشانی زیر دریافت نمایند.\n");
        // The font comes from MyApp, so both paragraphs share one application-wide typeface.
        mJTv.setTypeFace(MyApp.getTypeface());
        mJTv.setTextColor(Color.RED);
        mJTv.setClickable(true);
        mJTv.setPadding(10, 10, 10, 10);
        // A size in sp scales with the user's system font-size setting, so 14 here is not a fixed
        // pixel count.
        mJTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mJTv.setLineSpacing(15);



        // This paragraph points to the channel address, which link2 opens.
        mJTv1.setText("برای دریافت شعر و نوحه در سایر مناسبت‌های سال و همچنین اطلاع از دیگر فعالیت‌های گروه آلفا به کانال تلگرام گاما به نشانی زیر مراجعه فرمایید.");
        // This block repeats the first paragraph's styling value for value, so a change to one
        // paragraph's look should be made to both or they will no longer match.
        mJTv1.setTypeFace(MyApp.getTypeface());
        mJTv1.setTextColor(Color.RED);
        mJTv1.setClickable(true);
        mJTv1.setPadding(10, 10, 10, 10);
        mJTv1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mJTv1.setLineSpacing(15);


        //link

        TextView link2 = view.findViewById(R.id.link2);
        // Both links are plain TextViews in the same layout, and each one's paragraph above only
        // names the address it opens.
        TextView link3 = view.findViewById(R.id.link3);

        link2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ACTION_VIEW with an https Uri lets the system choose any installed app that
                // handles the address. startActivity throws ActivityNotFoundException if no app
                // can.
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://telegram.me/ExampleChannel"));
                startActivity(browserIntent);

            }
        });
        link3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent browserIntent2 = new Intent(Intent.ACTION_VIEW, Uri.parse("https://telegram.me/ExampleChannel_robot"));
                startActivity(browserIntent2);

            }
        });

        // The view was inflated with attachToRoot false, so the fragment manager, not this method,
        // attaches it to the container.
        return view;
    }
}
