/*
 * Runs a picture chooser whose behaviour is switched by the static kind. Single-choice kinds act
 * on the first tap, either handing the path to a tool activity through that tool's static field or
 * returning it as a result. Multiple-choice kinds toggle items into listPath and act when the
 * confirm button is tapped. Loading goes through the shared loadMedia helper, which first requests
 * the media permission and then fills the adapter.
 */
package flc.ast.activity;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.picselect.entity.SelectMediaEntity;
import com.stark.picselect.utils.MediaLoader;

import flc.ast.BaseAc;
import flc.ast.adapter.SelPictureAdapter;
import flc.ast.databinding.ActivitySelPictureBinding;

import gzhj.mkxj.anac.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

/**
 * Lists the device's pictures. kind, set by the caller before the start, decides what a choice
 * does: 0 (baby icon) and 8 (album cover) return IMG_PATH; 1 to 6 open the picture tool with
 * the picture; 4 (jigsaw, two or more) and 7 (diary) are multiple choices confirmed with the
 * right button, 7 returning LIST_PATH.
 */
public class SelPictureActivity extends BaseAc<ActivitySelPictureBinding> {

    /**
     * Static, so it outlives this screen; callers set it before every start, or the last value is
     * reused.
     */
    public static int kind = 0;
    private SelPictureAdapter pictureAdapter;
    /**
     * Paths in tap order, kept in step with the items' checked flags; this is the order handed to
     * the jigsaw and to the diary.
     */
    private final ArrayList<String> listPath = new ArrayList<>();

    @Override
    public int onCreate() {
        return R.layout.activity_sel_picture;
    }

    @Override
    public void initView() {
        mDataBinding.ivSelPictureBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.tvSelPictureRight.setOnClickListener(this);
        // The confirm button exists only for the two multiple-choice kinds.
        mDataBinding.tvSelPictureRight.setVisibility(isMultiple() ? View.VISIBLE : View.GONE);
        mDataBinding.rvSelPictureList.setLayoutManager(new GridLayoutManager(mContext, 3));
        pictureAdapter = new SelPictureAdapter();
        mDataBinding.rvSelPictureList.setAdapter(pictureAdapter);
        pictureAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        loadMedia(this, MediaLoader.TYPE_IMAGE, pictureAdapter, mDataBinding.rvSelPictureList, mDataBinding.tvSelPictureNoData);
    }

    /**
     * Once the media permission is granted, lists the device's media of the given type, or shows
     * the no-data view. The video chooser uses it too.
     */
    static void loadMedia(BaseAc<?> activity, int type, SelPictureAdapter adapter, View list, View noData) {
        // Nothing loads if the permission is refused; the list and the no-data view keep their
        // layout defaults.
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                .reqPermissionDesc(activity.getString(R.string.get_storage_permission))
                .callback(new StkPermissionHelper.ACallback() {
                    @Override
                    public void onGranted() {
                        RxUtil.create(new RxUtil.Callback<List<SelectMediaEntity>>() {
                            @Override
                            public void doBackground(ObservableEmitter<List<SelectMediaEntity>> emitter) {
                                // Loading happens in doBackground; accept receives the emitted
                                // list and updates the views.
                                emitter.onNext(MediaLoader.load(activity, type));
                            }

                            @Override
                            public void accept(List<SelectMediaEntity> media) {
                                adapter.setList(media);
                                // An empty result hides the grid and shows the no-data view; a
                                // non-empty result does the reverse.
                                list.setVisibility(media.size() > 0 ? View.VISIBLE : View.GONE);
                                noData.setVisibility(media.size() > 0 ? View.GONE : View.VISIBLE);
                            }
                        });
                    }
                })
                .request();
    }

    private boolean isMultiple() {
        // Kinds 4 and 7 are the multiple-choice modes; every other kind acts on a single tap.
        return kind == 4 || kind == 7;
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.tvSelPictureRight) {
            if (kind == 4) {
                // The jigsaw needs at least two pictures; with one or none the tap only warns.
                if (listPath.size() < 2) {
                    ToastUtils.showShort(R.string.please_sel_two_picture);
                    return;
                }
                // Copied, so later taps here do not change the list the jigsaw was given.
                PictureSplitActivity.listPath = new ArrayList<>(listPath);
                startActivity(PictureSplitActivity.class);
            } else if (listPath.size() > 0) {
                setResult(RESULT_OK, new Intent().putExtra("LIST_PATH", listPath));
                finish();
            }
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        SelectMediaEntity item = pictureAdapter.getItem(position);
        if (isMultiple()) {
            // Flips the check, then adds or removes the path to keep listPath in step; removal
            // takes out the first equal string.
            item.setChecked(!item.isChecked());
            if (item.isChecked()) {
                listPath.add(item.getPath());
            } else {
                listPath.remove(item.getPath());
            }
            // Rebinds only this cell so that its check marker updates.
            pictureAdapter.notifyItemChanged(position);
            return;
        }
        String path = item.getPath();
        switch (kind) {
            case 1:
                PictureCropActivity.imgPath = path;
                startActivity(PictureCropActivity.class);
                break;
            case 2:
                PictureFilterActivity.imgPath = path;
                startActivity(PictureFilterActivity.class);
                break;
            case 3:
                PictureTextActivity.imgPath = path;
                startActivity(PictureTextActivity.class);
                break;
            case 5:
                PictureAdjustActivity.imgPath = path;
                startActivity(PictureAdjustActivity.class);
                break;
            case 6:
                PictureFrameActivity.imgPath = path;
                startActivity(PictureFrameActivity.class);
                break;
            // Kinds 0 and 8, and any other value not listed, end here; kinds 4 and 7 have already
            // returned above.
            default:
                setResult(RESULT_OK, new Intent().putExtra("IMG_PATH", path));
                finish();
                break;
        }
    }
}
