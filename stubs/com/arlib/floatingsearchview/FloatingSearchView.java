// Stand-in for the FloatingSearchView library view (the real one needs the old support libraries):
// a home button and a query field, with the members this app calls.
package com.arlib.floatingsearchview;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class FloatingSearchView extends LinearLayout {
    public final ImageView home;
    public final EditText query;

    /** Query change listener: the text before and after each change. */
    public interface OnQueryChangeListener {
        void onSearchTextChanged(String oldQuery, String newQuery);
    }

    /** Home (back arrow) action listener. */
    public interface OnHomeActionClickListener {
        void onHomeClicked();
    }

    public FloatingSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        home = new ImageView(context);
        home.setImageResource(android.R.drawable.ic_menu_revert);
        home.setContentDescription("Back");
        query = new EditText(context);
        query.setHint("Search");
        addView(home);
        addView(query, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }

    /** Focuses the query field when true. */
    public void setSearchFocused(boolean focused) {
        if (focused) {
            query.requestFocus();
        } else {
            query.clearFocus();
        }
    }

    /**
     * Each call adds one more watcher, so listeners set earlier keep firing. The library's setter
     * replaces its single listener.
     */
    public void setOnQueryChangeListener(final OnQueryChangeListener listener) {
        query.addTextChangedListener(new TextWatcher() {
            String before = "";

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                before = s.toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                listener.onSearchTextChanged(before, s.toString());
            }
        });
    }

    public void setOnHomeActionClickListener(final OnHomeActionClickListener listener) {
        home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onHomeClicked();
            }
        });
    }
}
