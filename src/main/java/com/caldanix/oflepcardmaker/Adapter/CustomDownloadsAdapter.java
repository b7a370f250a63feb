package com.caldanix.oflepcardmaker.Adapter;

import android.content.Context;

import com.caldanix.oflepcardmaker.Model.CustDownloadModel;

import java.util.List;

/**
 * Grid of the user's saved custom designs, used by MyCustomDesigns. Each cell shows the stored image.
 */
public class CustomDownloadsAdapter extends DownloadsAdapter {

    public CustomDownloadsAdapter(Context context, List<CustDownloadModel.MyCustomdownloadModel> services) {
        super(context, services);
    }
}
