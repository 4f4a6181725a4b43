/*
 * Creates or edits one diary entry kept as a JSON list of MyDiaryBean under the "DIARY_RECORD"
 * preference key. The caller sets the static myBean before opening the screen: null means a new
 * entry, otherwise that entry is shown and can be changed in place by id or deleted. Pictures come
 * back from SelPictureActivity under request code 1003 and stay only in the image adapter until
 * save. Saving needs a baby id taken from the selected MyBabyBean in "BABY_INFO", non-empty text
 * and at least one picture. initData fills the adapter that initView creates, so initView must run
 * first.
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
import flc.ast.bean.MyBabyBean;
import flc.ast.bean.MyDiaryBean;
import flc.ast.databinding.ActivityDiaryEditBinding;

import gzhj.mkxj.anac.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.SPUtil;

public class DiaryEditActivity extends BaseAc<ActivityDiaryEditBinding> {
    /**
     * Entry chosen by the caller; null puts the screen into create mode. It is static, so it keeps
     * its value across openings until it is reassigned.
     */
    public static MyDiaryBean myBean;
    private ImageAdapter imageAdapter;

    /**
     * Id of the baby flagged selected in "BABY_INFO". It stays empty when no baby is flagged, and
     * the save click then refuses to save.
     */
    private String babyId = "";

    /**
     * 删除
     */
    private void deleteDiary() {
        // Removes each stored entry whose id equals myBean's id and writes the list back, all
        // before the delayed close below.
        showDialog(getString(R.string.delete_ing));
        String diariesStr = SPUtil.getString(mContext, "DIARY_RECORD", "");
        if (!TextUtils.isEmpty(diariesStr)) {
            List<MyDiaryBean> list = GsonUtils.fromJson(diariesStr, new TypeToken<List<MyDiaryBean>>() {}.getType());
            if (list != null && list.size() > 0) {
                for (int i = 0; i < list.size(); i++) {
                    // Entries are matched by id only; content and date are not compared.
                    if (list.get(i).getId().equals(myBean.getId())) {
                        list.remove(i);
                    }
                }
                String jsonStr = GsonUtils.toJson(list);
                SPUtil.putString(mContext, "DIARY_RECORD", jsonStr);
            }
        }
        // The 500 ms delay keeps the progress dialog on screen before the activity closes. The
        // storage write has already finished synchronously above.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissDialog();
                finish();
            }
        }, 500);
    }

    private void getBabyInfo() {
        String babyInfo = SPUtil.getString(mContext, "BABY_INFO", "");
        if (!TextUtils.isEmpty(babyInfo)) {
            List<MyBabyBean> list = GsonUtils.fromJson(babyInfo, new TypeToken<List<MyBabyBean>>() {
            }.getType());
            if (list != null && list.size() > 0) {
                for (MyBabyBean myBabyBean : list) {
                    // If several babies are flagged selected, the loop keeps the id of the last
                    // one.
                    if (myBabyBean.selected) {
                        babyId = myBabyBean.getId();
                    }
                }
            }
        }
    }

    /**
     * 保存
     */
    private void saveDiary() {
        // Text is checked first, then pictures. The click handler has already checked the baby id
        // before calling this.
        String text = mDataBinding.textEdit.getText().toString();
        if (TextUtils.isEmpty(text)) {
            ToastUtils.showShort(R.string.please_input_content);
            return;
        }
        List<String> imgList = imageAdapter.getData();
        if (imgList.size() == 0) {
            ToastUtils.showShort(R.string.please_input_diary_img);
            return;
        }
        showDialog(getString(R.string.save_ing));

        List<MyDiaryBean> newDiaries = new ArrayList<>();
        // The new entry takes the current time string as its id and today's date in the pattern
        // yyyy年MM月dd日. It is built in both modes, but it is stored only when creating or when
        // nothing is stored yet.
        newDiaries.add(new MyDiaryBean(TimeUtils.getNowString(), babyId, text, TimeUtils.getNowString(new SimpleDateFormat("yyyy年MM月dd日")), imgList));
        String diariesStr = SPUtil.getString(mContext, "DIARY_RECORD", "");
        if (!TextUtils.isEmpty(diariesStr)) {
            List<MyDiaryBean> list = GsonUtils.fromJson(diariesStr, new TypeToken<List<MyDiaryBean>>() {}.getType());
            if (list != null && list.size() > 0) {
                // Edit mode updates only the content and pictures of matching entries, so their
                // id, baby id and date stay as first saved.
                if (myBean == null) {
                    list.addAll(newDiaries);
                } else {
                    for (MyDiaryBean diary : list) {
                        if (diary.getId().equals(myBean.getId())) {
                            diary.content = text;
                            diary.imgList = imgList;
                        }
                    }
                }
                String jsonStr = GsonUtils.toJson(list);
                SPUtil.putString(mContext, "DIARY_RECORD", jsonStr);
            } else {
                // When the stored list is empty or absent (below), the freshly built entry becomes
                // the whole list, whichever mode is active.
                String json = GsonUtils.toJson(newDiaries);
                SPUtil.putString(mContext, "DIARY_RECORD", json);
            }
        } else {
            String json = GsonUtils.toJson(newDiaries);
            SPUtil.putString(mContext, "DIARY_RECORD", json);
        }

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissDialog();
                finish();
            }
        }, 500);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_diary_edit;
    }

    @Override
    public void initData() {
        getBabyInfo();
        // getBabyInfo runs before this return, so create mode also gets a baby id.
        if (myBean == null) return;
        mDataBinding.titleText.setText(R.string.diary_edit_title2);
        mDataBinding.deleteText.setVisibility(View.VISIBLE);
        mDataBinding.textEdit.setText(myBean.content);

        // The picture strip is hidden unless the entry has at least one picture.
        mDataBinding.imageList.setVisibility(View.GONE);
        List<String> imgs = myBean.imgList;
        if (imgs != null && imgs.size() != 0) {
            imageAdapter.setList(myBean.imgList);
            mDataBinding.imageList.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initView() {
        mDataBinding.backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.saveIcon.setOnClickListener(this);
        mDataBinding.deleteText.setOnClickListener(this);
        mDataBinding.addImgIcon.setOnClickListener(this);
        mDataBinding.imageList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        imageAdapter = new ImageAdapter();
        mDataBinding.imageList.setAdapter(imageAdapter);
        // Clicks on an item's picture and on its delete icon are routed to onItemClickCallback.
        imageAdapter.addChildClickViewIds(R.id.ivImageItemImg, R.id.ivImageItemDel);
        imageAdapter.setOnItemClickListener(this);
        imageAdapter.setOnItemChildClickListener(this);
        imageAdapter.deletable = true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results from the picture picker request (1003) are handled. The chosen paths are
        // appended to the pictures already listed, so repeated picks accumulate.
        if (resultCode == RESULT_OK && requestCode == 1003) {
            List<String> list = (List<String>) data.getSerializableExtra("LIST_PATH");
            if (list == null || list.size() == 0) {
                return;
            }

            imageAdapter.addData(list);
        }
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivDiaryEditAddImg:
                // The picker reads its mode from a static field, so the field is set before the
                // launch.
                SelPictureActivity.kind = 7;
                startActivityForResult(new Intent(this, SelPictureActivity.class), 1003);
                break;
            case R.id.ivDiaryEditSave:
                // Saving is refused until a baby is selected on the home screen. The id is read
                // only in initData.
                if (TextUtils.isEmpty(babyId)) {
                    ToastUtils.showShort(R.string.please_goto_home_sel_baby);
                } else {
                    saveDiary();
                }
                break;
            case R.id.tvDiaryEditDelete:
                deleteDiary();
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        switch (view.getId()) {
            case R.id.ivImageItemImg:
                // The preview screen takes its path from a static field set just before it starts.
                PreviewImgActivity.imgPath = imageAdapter.getItem(position);
                startActivity(PreviewImgActivity.class);
                break;
            case R.id.ivImageItemDel:
                // saveDiary reads the adapter's data, so a picture removed here is also left out
                // of what gets saved.
                imageAdapter.removeAt(position);
                imageAdapter.notifyItemChanged(position);
                break;
        }
    }
}
