/*
 * Lists every CountryCode.ALL entry as a name-and-code row, and on a tap returns that entry as
 * JSON under the "country" extra with RESULT_OK, then closes. The back icon closes without setting
 * a result, so the caller gets RESULT_CANCELED.
 */
package com.org.kexun.widgit.countrycodepicker.library;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.org.kexun.R;

import java.util.ArrayList;
import java.util.List;

/** 选择国家/地区区号，结果以 "country" 返回（CountryCode.fromCountry 读取） */
public class PickActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pick);
        ((TextView) findViewById(R.id.pick_tvtitle)).setText("选择国家和地区");
        findViewById(R.id.pick_ivback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        List<String> names = new ArrayList<>();
        for (CountryCode country : CountryCode.ALL) {
            // Each row reads as the name, two spaces, "+" and the code, e.g. "日本  +81".
            names.add(country.getName() + "  +" + country.getDialCode());
        }
        ListView listView = findViewById(R.id.pick_lv);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes ALL directly because the adapter's list was built from ALL in
                // the same order, with no header or filtering.
                setResult(RESULT_OK, new Intent().putExtra("country", CountryCode.ALL[position].toJson()));
                finish();
            }
        });
    }
}
