/*
 * Shows one button that leaves the hosting activity for either Loginone or Frame, depending on
 * whether a user id is stored. The id is read from the user preferences once, in onCreate, so a
 * change made after that is not seen by the button until the fragment is created again. In either
 * case the current activity is finished once the new one starts.
 */
package com.example.administrator.lmw.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.example.administrator.lmw.R;
import com.example.administrator.lmw.activity.Frame;
import com.example.administrator.lmw.activity.Loginone;

public class FragmentSixteen extends Fragment {
    private View view;
    private SharedPreferences userInfo;
    private String userId;
    private String userfisrt;
    private Button fragment_sixteen_btn_one;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userInfo = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
        // getString returns an empty string when no id is stored, and the click handler treats
        // that case by opening Loginone.
        userId = userInfo.getString("id", "");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_fragment_sixteen, container, false);
        fragment_sixteen_btn_one = (Button) view.findViewById(R.id.fragment_sixteen_btn_one);
        fragment_sixteen_btn_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (userId.equals("")) {
                    Intent intent = new Intent();
                    intent.putExtra("bsid", "1");
                    intent.setClass(getActivity(), Loginone.class);
                    startActivity(intent);
                    getActivity().finish();
                }else {
                    Intent intent=new Intent();
                    intent.setClass(getActivity(),Frame.class);
                    startActivity(intent);
                    getActivity().finish();
                }
            }
        });
        return view;
    }
}
