/*
 * Lets the user create, edit or delete one dated entry (text plus image paths) inside an album.
 * All albums are stored as a JSON list of MyAlbumBean under the "ALBUM_DATA" key through SPUtil.
 * Callers set the static albumId, myBean and isTimeAxis before starting the activity: a null
 * myBean means a new entry, and a non-null one means that entry is edited or deleted. Images come
 * back from SelAlbumActivity and live in the horizontal ImageAdapter. Save and delete each read
 * the whole list, change it in memory, write it back and then finish with RESULT_OK after 500 ms.
 */
package flc.ast.activity;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;

import flc.ast.BaseAc;
import flc.ast.adapter.ImageAdapter;
import flc.ast.bean.MyAlbumBean;
import flc.ast.bean.MyAlbumDetailsBean;
import flc.ast.databinding.ActivityTimeAxisEditBinding;

import gzhj.mkxj.anac.R;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import stark.common.basic.utils.SPUtil;

public class TimeAxisEditActivity extends BaseAc<ActivityTimeAxisEditBinding> {
    // 是否是编辑时间轴
    public static boolean isTimeAxis = false;

    // 选择相册id
    public static String albumId = "";

    // 所选 详情
    public static MyAlbumDetailsBean myBean;

    /**
     * Holds the current image paths; saveTimeAxis stores whatever this adapter's data is at save
     * time, so adding or removing images here is the edit itself.
     */
    private ImageAdapter imageAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_time_axis_edit;
    }

    @Override
    public void initView() {
        // Back leaves without writing anything and without setting a result.
        mDataBinding.ivTimeAxisEditBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // These three views route through onClickCallback, with the activity itself as the
        // listener.
        mDataBinding.ivTimeAxisEditSave.setOnClickListener(this);
        mDataBinding.tvTimeAxisEditDelete.setOnClickListener(this);
        mDataBinding.ivTimeAxisEditAddImg.setOnClickListener(this);
        mDataBinding.rvTimeAxisEditImg.setLayoutManager(new LinearLayoutManager
                (mContext, LinearLayoutManager.HORIZONTAL, false));
        imageAdapter = new ImageAdapter();
        mDataBinding.rvTimeAxisEditImg.setAdapter(imageAdapter);
        // Taps on an image go to onItemClickCallback, which removes that image.
        imageAdapter.setOnItemClickListener(this);
        imageAdapter.deletable = true;
    }

    @Override
    public void initData() {
        // First picks a title for a new entry; the block below overrides it with an edit-mode
        // title once an existing entry is known.
        if (isTimeAxis) {
            mDataBinding.tvTimeAxisEditTitle.setText(getString(R.string.time_axis_edit_title1));
        } else {
            mDataBinding.tvTimeAxisEditTitle.setText(getString(R.string.time_axis_edit_title3));
        }

        // With no entry passed in, the screen stays in create mode: empty text, no images, and the
        // delete button left as the layout defines it.
        if (myBean == null) return;

        if (isTimeAxis) {
            mDataBinding.tvTimeAxisEditTitle.setText(getString(R.string.time_axis_edit_title2));
        } else {
            mDataBinding.tvTimeAxisEditTitle.setText(getString(R.string.time_axis_edit_title4));
        }

        // Delete is offered only when an existing entry was passed in, which is what lets
        // deleteTimeAxis rely on myBean.
        mDataBinding.tvTimeAxisEditDelete.setVisibility(View.VISIBLE);
        mDataBinding.etTimeAxisEditContent.setText(myBean.content);
        // The image strip stays hidden unless the loaded entry has at least one image path.
        mDataBinding.rvTimeAxisEditImg.setVisibility(View.GONE);
        List<String> list = myBean.imageList;
        if (list != null && list.size() != 0) {
            imageAdapter.setList(myBean.imageList);
            mDataBinding.rvTimeAxisEditImg.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivTimeAxisEditAddImg:
                Intent intent = new Intent(TimeAxisEditActivity.this, SelAlbumActivity.class);
                // Request code 1005 must match the check in onActivityResult, or the picked images
                // are ignored.
                startActivityForResult(intent, 1005);
                break;
            case R.id.ivTimeAxisEditSave:
                saveTimeAxis();
                break;
            case R.id.tvTimeAxisEditDelete:
                deleteTimeAxis();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from request 1005 is handled; its "LIST_PATH" extra carries the
        // picked paths, appended after any images already shown.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1005) {
                List<String> list = (List<String>) data.getSerializableExtra("LIST_PATH");
                if (list != null && list.size() != 0) {
                    imageAdapter.addData(list);
                }
            }
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Removes the tapped image from the adapter's data, so it is also gone from what a later
        // save stores.
        imageAdapter.removeAt(position);
        imageAdapter.notifyItemChanged(position);
    }

    /**
     * Finds the album whose id equals albumId and drops the detail whose id equals myBean's, then
     * rewrites the whole JSON list. If nothing is stored or the list is empty, nothing is written,
     * but the activity still finishes with RESULT_OK.
     */
    private void deleteTimeAxis() {
        showDialog(getString(R.string.delete_ing));
        String rList = SPUtil.getString(mContext, "ALBUM_DATA", "");
        if (!TextUtils.isEmpty(rList)) {
            Type type = new TypeToken<List<MyAlbumBean>>() {
            }.getType();
            // The TypeToken keeps the generic List<MyAlbumBean> type for Gson, which it could not
            // recover from the class alone.
            List<MyAlbumBean> list = GsonUtils.fromJson(rList, type);
            if (list != null && list.size() > 0) {
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getId().equals(albumId)) {
                        for (int j = 0; j < list.get(i).details.size(); j++) {
                            if (list.get(i).details.get(j).getId().equals(myBean.getId())) {
                                list.get(i).details.remove(j);
                            }
                        }
                    }
                }
                String listStr = GsonUtils.toJson(list);
                SPUtil.putString(mContext, "ALBUM_DATA", listStr);
            }
        }
        // The half-second delay keeps the progress dialog on screen before the result is returned
        // and the activity closes.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissDialog();
                setResult(RESULT_OK);
                finish();
            }
        }, 500);
    }

    // 今天是否已发布过
    private boolean isRelease(List<MyAlbumDetailsBean> detailsBeans) {
        // True when any entry's date falls within today's local day. That range runs from
        // midnight inclusive to midnight + 86,400,000 ms (24*60*60*1000) exclusive.
        boolean isRelease = false;
        // This pattern must match the one saveTimeAxis uses to stamp date.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        for (MyAlbumDetailsBean detailsBean : detailsBeans) {
            // Each date is parsed back with the same minute-level pattern. For example, an entry
            // stamped at 23:59 today counts, and one stamped at 00:00 the next day does not.
            long time = TimeUtils.string2Millis(detailsBean.date, format);
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            long today = calendar.getTimeInMillis();
            if (time >= today && time < today + 24 * 60 * 60 * 1000L) {
                isRelease = true;
            }
        }
        // The loop does not stop at the first match, but the result only depends on whether any
        // entry matched.
        return isRelease;
    }

    /**
     * Needs non-empty text and at least one image; each failure shows a toast and returns before
     * the dialog opens or storage is read.
     */
    private void saveTimeAxis() {
        String strText = mDataBinding.etTimeAxisEditContent.getText().toString();
        if (TextUtils.isEmpty(strText)) {
            ToastUtils.showShort(R.string.please_input_content);
            return;
        }
        List<String> imageList = imageAdapter.getData();
        if (imageList.size() == 0) {
            ToastUtils.showShort(R.string.please_input_diary_img);
            return;
        }
        showDialog(getString(R.string.save_ing));
        List<MyAlbumDetailsBean> detailsBeans = new ArrayList<>();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        String date = TimeUtils.getNowString(format);
        // The new entry's id is the current time in TimeUtils' default string form. Its date is
        // the same moment cut to minutes, which is what isRelease later parses.
        detailsBeans.add(new MyAlbumDetailsBean(TimeUtils.getNowString(), date, imageList, strText));

        String rList = SPUtil.getString(mContext, "ALBUM_DATA", "");
        if (!TextUtils.isEmpty(rList)) {
            Type type = new TypeToken<List<MyAlbumBean>>() {
            }.getType();
            List<MyAlbumBean> list = GsonUtils.fromJson(rList, type);
            if (list != null && list.size() > 0) {
                for (MyAlbumBean myAlbumBean : list) {
                    // Only the album matching albumId changes. If none matches, the list is
                    // written back unchanged and the activity still finishes.
                    if (myAlbumBean.getId().equals(albumId)) {
                        // New entry: an album with no details gets the one-entry list. Otherwise
                        // the daily limit is checked first, and hitting it returns before anything
                        // is written, leaving the screen open.
                        if (myBean == null) {
                            List<MyAlbumDetailsBean> beans = myAlbumBean.details;
                            if (beans == null || beans.size() <= 0) {
                                myAlbumBean.details = detailsBeans;
                            } else {
                                if (isRelease(myAlbumBean.details)) {
                                    dismissDialog();
                                    ToastUtils.showShort(R.string.tip_today_is_release);
                                    return;
                                }
                                myAlbumBean.details.addAll(detailsBeans);
                            }
                        } else {
                            // An edit keeps the entry's id and date, so it does not count
                            // against the daily limit.
                            for (MyAlbumDetailsBean detailsBean : myAlbumBean.details) {
                                // Entries are matched by id; only content and images are replaced.
                                if (detailsBean.getId().equals(myBean.getId())) {
                                    detailsBean.content = strText;
                                    detailsBean.imageList = imageList;
                                }
                            }
                        }
                    }
                }
                // The whole list is serialized again, so every album is rewritten on each save.
                String listStr = GsonUtils.toJson(list);
                SPUtil.putString(mContext, "ALBUM_DATA", listStr);
            }
        }
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissDialog();
                setResult(RESULT_OK);
                finish();
            }
        }, 500);
    }
}
