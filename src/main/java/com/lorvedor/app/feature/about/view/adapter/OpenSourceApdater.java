/*
 * Feeds a ListView of open-source libraries from two parallel string arrays, one of library names
 * and one of repository text. It reuses row views through a holder stored in each row's tag.
 */
package com.lorvedor.app.feature.about.view.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.roxwin.magicsmspro.R;

public class OpenSourceApdater extends BaseAdapter {
    Activity context;
    String[] name;
    String[] github;

    public OpenSourceApdater(Activity context, String[] name, String[] github){
        this.context = context;
        this.name = name;
        this.github = github;
    }

    @Override
    public int getCount() {
        // A null name array gives an empty list. github is read at the same positions, so it must
        // have at least as many entries as name.
        return name == null ? 0 : name.length;
    }

    @Override
    public Object getItem(int position) {
        return name[position];
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = context.getLayoutInflater();
        ViewHolder holder;
        if (convertView == null) {
            // A row is inflated only when no recycled view is offered. The holder kept in the tag
            // lets a recycled row skip the findViewById lookups; for example, row 0 scrolled off
            // screen can hand its view back to be filled for row 10.
            convertView = inflater.inflate(R.layout.adapter_open_source, null);
            holder = new ViewHolder();
            holder.txtLibName = (TextView) convertView.findViewById(R.id.tvLibName);
            holder.txtGithub = (TextView) convertView.findViewById(R.id.tvGithub);
            convertView.setTag(holder);
        } else {
            holder =  (ViewHolder) convertView.getTag();
        }
        holder.txtLibName.setText(name[position]);
        holder.txtGithub.setText(github[position]);

        return convertView;
    }

    static class ViewHolder{
        TextView txtLibName;
        TextView txtGithub;
    }
}
