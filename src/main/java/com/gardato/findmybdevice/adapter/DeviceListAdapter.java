/*
 * Fills one list row per DeviceModel with the device's name and MAC address, using the row layout
 * passed to the constructor.
 */
package com.gardato.findmybdevice.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.fom.rapid.assistant.HeyMoon;
import com.gardato.findmybdevice.R;
import com.gardato.findmybdevice.utils.DeviceModel;

import java.util.List;

public class DeviceListAdapter extends ArrayAdapter<DeviceModel> {
    private final List<DeviceModel> mDevices;
    private final LayoutInflater mLayoutInflater;
    private final int mViewResourceId;

    public DeviceListAdapter(Context context, int tvResourceId, List<DeviceModel> devices) {
        super(context, tvResourceId, devices);
        this.mDevices = devices;
        mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mViewResourceId = tvResourceId;
    }

    @SuppressLint("InflateParams")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Each call inflates a new row from mViewResourceId, replacing whatever convertView was
        // passed in.
        convertView = mLayoutInflater.inflate(mViewResourceId, null);
        TextView tvName = convertView.findViewById(R.id.tvDeviceName);
        TextView tvAdd = convertView.findViewById(R.id.tvDeviceAddress);

        ImageView imgDiver =  convertView.findViewById(R.id.diver);
        HeyMoon.resize().view(imgDiver).measureWith(-1).now(getContext());

        // The null checks let the same adapter work with a row layout that lacks either TextView.
        if (tvName != null)
            tvName.setText(mDevices.get(position).getName());
        if (tvAdd != null)
            tvAdd.setText(mDevices.get(position).getMacAddress());
        return convertView;
    }
}
