/*
 * Shows an array of strings in a ListView. The same array feeds ArrayAdapter's row count and
 * getView, which puts one string per row into the item TextView of the questionlist layout.
 */
package com.beldalix.gkpreviousyear;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import app.BaseActivity;

class QuestionListAdapter extends ArrayAdapter<String> {

    private final BaseActivity activity;
    private final String[] questions;

    QuestionListAdapter(BaseActivity activity, String[] questions){
        super(activity, R.layout.questionlist, questions);
        this.activity = activity;
        this.questions = questions;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = activity.getLayoutInflater();
        // A fresh row is inflated on every call and convertView is not reused. With a null root
        // the attach flag has no effect, and the row is returned unattached.
        View rowView = inflater.inflate(R.layout.questionlist,null,true);

        TextView txtTitle = (TextView) rowView.findViewById(R.id.item);

        txtTitle.setText(questions[position]);

        return rowView;
    }
}
