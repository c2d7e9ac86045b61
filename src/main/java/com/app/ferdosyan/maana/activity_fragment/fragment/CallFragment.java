package com.app.ferdosyan.maana.activity_fragment.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.telephony.SmsManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.app.ferdosyan.maana.R;

public class CallFragment extends Fragment {


    /**
     * These hold the last subject and body sent and are overwritten on every tap.
     */
    String mozoa,matn;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_call, container, false);
        final EditText editText1=v.findViewById(R.id.edit1);
        final EditText editText2=v.findViewById(R.id.edit2);

        Button send=v.findViewById(R.id.buttonsend);
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mozoa=editText1.getText().toString();
                matn=editText2.getText().toString();
                Toast.makeText(getContext(),"پیام شما ارسال شد",Toast.LENGTH_SHORT).show();
                SmsManager smsManager=SmsManager.getDefault();
                // The body is the subject label, the subject, a newline, the body label, then the
                // body, divided into as many SMS parts as it needs. Empty fields are still sent. No
                // sent or delivery intents are passed, so the outcome is never reported back.
                smsManager.sendMultipartTextMessage("+980000000000",null,smsManager.divideMessage("موضوع:"+mozoa+"\n"+"متن پیام:"+matn),null,null);
                Log.i("log-cal-----",mozoa+":"+matn);

            }
        });

        return v;

    }
}
