/*
 * Lists saved devices by name and MAC address, each with a delete icon. Tapping the icon opens a
 * confirmation dialog, and confirming deletes the record through DatabaseHelper.deleteDevice using
 * the device's name. It then calls DeleteDevIF.onDeleteClick so the owner can react. The adapter
 * does not remove the entry from arrayList itself, so the shown rows change only if the owner
 * replaces or reloads the data.
 */
package com.gardato.findmybdevice.adapter;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.gardato.findmybdevice.HelperResizer;
import com.gardato.findmybdevice.R;
import com.gardato.findmybdevice.utils.DatabaseHelper;
import com.gardato.findmybdevice.utils.DeleteDevIF;
import com.gardato.findmybdevice.utils.MyDevice;

import java.util.ArrayList;

public class MyDeviceAdapter extends RecyclerView.Adapter<MyDeviceAdapter.MyDeviceViewHolder>{
    ArrayList<MyDevice> arrayList;
    Context context;
    DeleteDevIF deleteDevIF;
    /**
     * Re-created each time a delete dialog opens, not in the constructor.
     */
    DatabaseHelper databaseHelper;
    public MyDeviceAdapter(Context context, ArrayList<MyDevice> arrayList, DeleteDevIF deleteDevIF) {
        this.context = context;
        this.arrayList = arrayList;
        this.deleteDevIF = deleteDevIF;
    }

    @NonNull
    @Override
    public MyDeviceAdapter.MyDeviceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.adapter_my_device, parent, false);
        return new MyDeviceViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyDeviceAdapter.MyDeviceViewHolder holder, int position) {
        String name = arrayList.get(position).getName();
        String mac = arrayList.get(position).getmac();

        holder.name.setText(name);
        holder.mac.setText(mac);

        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d("TAGKalaalak", "onClick: ");
                // The name, not the MAC address, is passed on, so deletion is keyed by the
                // device's name.
                OpenDeleteDialog(context, arrayList.get(position).getName());
            }
        });

    }

    /**
     * The dialog is not cancelable, so back presses and outside touches do not close it and only
     * the two buttons dismiss it. The transparent window background leaves only the card visible.
     */
    private void OpenDeleteDialog(Context context, String name) {
        databaseHelper = new DatabaseHelper(context);
        Dialog dialog = new Dialog(context);
        dialog.getWindow().setBackgroundDrawable(new
                ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_delete);
        CardView main = dialog.findViewById(R.id.cvMain);
        Button cancel = dialog.findViewById(R.id.imgCancel);
        Button delete = dialog.findViewById(R.id.imgDelete);
        HelperResizer.getheightandwidth(context);
        HelperResizer.setSize(main, 850,650);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The record is deleted first, then the owner is notified so it sees the updated
                // data, and the dialog is closed last.
                databaseHelper.deleteDevice(name);
                deleteDevIF.onDeleteClick();
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    /**
     * Non-static inner class. It looks up the name, MAC and delete views once per holder for reuse
     * across binds.
     */
    public class MyDeviceViewHolder extends RecyclerView.ViewHolder{
        TextView name, mac;
        ImageView delete;
        public MyDeviceViewHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tvMyDevList);
            mac = itemView.findViewById(R.id.tvDeviceAddress);
            delete = itemView.findViewById(R.id.imgDelete);
        }
    }

}
