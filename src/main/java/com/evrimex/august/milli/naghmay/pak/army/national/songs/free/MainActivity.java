/*
 * Lists every title from Playing_Activity.array_of_poem_title, one text row each, and a tap starts
 * Playing_Activity with the tapped row's zero-based index in the "Key_Position" extra.
 */
package com.evrimex.august.milli.naghmay.pak.army.national.songs.free;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * The song list: one row per title; tapping row i opens the player on track i.
 */
public class MainActivity extends AppCompatActivity {

    ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        listView = findViewById(R.id.list_songs);
        // The adapter reads the shared title array directly, so row i is element i and the index
        // sent to the player needs no conversion.
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1,
                Playing_Activity.array_of_poem_title));
        listView.setOnItemClickListener(new SongClickListener());
    }

    /**
     * An inner, not static, class so that MainActivity.this can serve as the Intent's context.
     */
    class SongClickListener implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            Intent intent = new Intent(MainActivity.this, Playing_Activity.class);
            // position is the row index from the list; the player tests open Playing_Activity with
            // this same key.
            intent.putExtra("Key_Position", position);
            startActivity(intent);
        }
    }
}
