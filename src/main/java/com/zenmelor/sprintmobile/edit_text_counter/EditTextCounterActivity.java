/*
 * Full-screen note editor that keeps a live "count of max" label in step with the text, through
 * its own TextWatcher, and returns the edited text only when Save is pressed.
 */
package com.zenmelor.sprintmobile.edit_text_counter;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.zenmelor.sprintmobile.R;

/**
 * Full-screen editor for a long note: "text" is the note, "message" the title and "max" the most
 * characters allowed. Save hands the note back as "text"; Back leaves it unchanged.
 */
public class EditTextCounterActivity extends AppCompatActivity implements TextWatcher {
    private EditText textInput;
    private TextView counter;
    private int max;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.edit_text_counter);
        Intent intent = getIntent();
        setTitle(intent.getStringExtra("message"));
        // With no "max" extra the limit is 0, and LengthFilter(0) then accepts no text at all.
        max = intent.getIntExtra("max", 0);
        textInput = findViewById(R.id.etCounterText);
        counter = findViewById(R.id.tvCounter);
        // The filter also applies to setText, so an incoming note longer than max is cut to max
        // characters.
        textInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(max)});
        // The watcher is registered before the initial setText, so the counter already shows the
        // starting length.
        textInput.addTextChangedListener(this);
        String text = intent.getStringExtra("text");
        // A missing "text" extra starts the editor empty.
        textInput.setText(text == null ? "" : text);
        findViewById(R.id.btnCounterSave).setOnClickListener(v -> {
            Intent result = new Intent();
            result.putExtra("text", textInput.getText().toString());
            setResult(RESULT_OK, result);
            finish();
        });
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Recomputed after every edit from the final length, e.g. "120" and "500" filled into
        // R.string.etc_count.
        counter.setText(getString(R.string.etc_count, s.length(), max));
    }
}
