/*
 * Lets the user crop or turn and flip a picture loaded from the static imgPath, then saves the
 * result as a PNG to the album and opens the home screen. Crop mode shows the bitmap fit to screen
 * under a crop frame whose aspect ratio is chosen from a horizontal list. Rotate mode hides these
 * and shows a RotateImageView, where rotation and flips change only the drawing. Leaving rotate
 * mode renders the turned picture into a new bitmap in the background and feeds it back through
 * setImg, which resets the crop frame, the rotate view and currentAngle. mImgBitmap, currentAngle,
 * isRotate and saveAfterRotate carry the state between these steps.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.imgedit.view.RotateImageView;
import com.stark.imgedit.view.imagezoom.ImageViewTouchBase;

import flc.ast.BaseAc;
import flc.ast.HomeActivity;
import flc.ast.adapter.CutAdapter;
import flc.ast.bean.MyCutBean;
import flc.ast.databinding.ActivityPictureCropBinding;

import gzhj.mkxj.anac.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.RxUtil;

public class PictureCropActivity extends BaseAc<ActivityPictureCropBinding> {

    /**
     * Read once in initData; when empty, initData returns early, so no bitmap is set and no ratio
     * adapter is created.
     */
    public static String imgPath = "";
    /**
     * Source for cropping and rotating; setImg replaces it with each rendered rotation, so later
     * crops read the turned pixels.
     */
    private Bitmap mImgBitmap;
    /**
     * True while the rotate panel is shown; the two tab cases check it so repeated taps on the
     * same tab do nothing.
     */
    private boolean isRotate = false;

    private CutAdapter cutAdapter;
    /**
     * Index of the checked ratio item; starts at 0 to match the first item, which initData creates
     * checked.
     */
    private int oldPosition = 0;
    /**
     * Running rotation total in degrees, copied into rotateImageView.rotateAngle whenever the view
     * is redrawn.
     */
    private int currentAngle = 0;
    /** Set when save is pressed in rotate mode: the turned picture is saved once it is set. */
    private boolean saveAfterRotate = false;

    @Override
    public int onCreate() {
        return R.layout.activity_picture_crop;
    }

    /**
     * Only an exact 360 becomes 0, and an exact 0 becomes 360. Other totals are left as they are,
     * for example -90 (0 - 90) or 450 (360 + 90).
     */
    private void rotateImg(int angle) {
        // Example: from 0, two left turns give -90 and then -180, and neither value is wrapped.
        currentAngle += angle;
        if (currentAngle == 360) {
            currentAngle = 0;
        } else if (currentAngle == 0) {
            currentAngle = 360;
        }
        // Only the view's angle changes here; the bitmap itself is turned later, in saveRotate.
        RotateImageView rotateImageView = mDataBinding.rotateImageView;
        rotateImageView.rotateAngle = currentAngle;
        rotateImageView.invalidate();
    }

    /**
     * Crops mImgBitmap in RxUtil's doBackground; its accept then closes the dialog, shows a toast
     * and opens the home screen.
     */
    private void saveCut() {
        showDialog(getString(R.string.save_ing));
        RxUtil.create(new RxUtil.Callback<String>() {
            @Override
            public void doBackground(ObservableEmitter<String> emitter) {
                RectF cropRect = mDataBinding.cropView.getCropRect();
                Matrix imgMatrix = mDataBinding.imageView.getImageViewMatrix();
                float[] imgRect = new float[9];
                imgMatrix.getValues(imgRect);

                // Map the crop rect from view coordinates back into bitmap coordinates

                Matrix invMatrix = new Matrix();
                imgMatrix.invert(invMatrix);
                // Example: if the image matrix scales by 0.5 and shifts by 20, a crop edge at view
                // x 120 maps to (120 - 20) / 0.5 = 200 in bitmap pixels.
                invMatrix.mapRect(cropRect);

                // The int casts drop the fractional part of each edge and of the width and height.
                Bitmap ret = Bitmap.createBitmap(mImgBitmap, (int) cropRect.left, (int) cropRect.top, (int) cropRect.width(), (int) cropRect.height());
                ImageUtils.save2Album(ret, Bitmap.CompressFormat.PNG);
                // The empty string only signals completion to accept.
                emitter.onNext("");
            }

            @Override
            public void accept(String s) {
                dismissDialog();
                ToastUtils.showShort(R.string.save_my_album);
                startActivity(HomeActivity.class);
            }
        });
    }

    private void saveRotate() {
        showDialog(getString(R.string.save_ing));
        RxUtil.create(new RxUtil.Callback<Bitmap>() {
            @Override
            public void doBackground(ObservableEmitter<Bitmap> emitter) {

                // The output bitmap is sized to this rect from the rotate view, not to the source
                // bitmap.
                RectF rect = mDataBinding.rotateImageView.getImageNewRect();

                // Works on a mutable ARGB_8888 copy, so mImgBitmap is left as it was.
                Bitmap preBitmap = Bitmap.createBitmap(mImgBitmap).copy(Bitmap.Config.ARGB_8888, true);

                Bitmap bitmap = Bitmap.createBitmap((int) rect.width(), (int) rect.height(), Bitmap.Config.ARGB_8888);

                Canvas canvas = new Canvas(bitmap);

                // Half the source size by shift; for example, a width of 1001 gives 500.
                int offsetX = (preBitmap.getWidth() >> 1);
                int offsetY = (preBitmap.getHeight() >> 1);

                // Centres the source in the output; for example, a 800x600 rect and a 400x300
                // bitmap give left 200 and top 150.
                float left = ((rect.width() / 2) - offsetX);
                float top = ((rect.height() / 2) - offsetY);

                RectF dstRect = new RectF(left,
                        top,
                        left + preBitmap.getWidth(),
                        top + preBitmap.getHeight());
                canvas.save();
                // Scaling and rotation both pivot on the output's centre, so the picture turns in
                // place; save and restore keep the transforms to this one draw.
                canvas.scale(mDataBinding.rotateImageView.getScaleX(), mDataBinding.rotateImageView.getScaleY(), rect.width() / 2, rect.height() / 2);
                canvas.rotate(mDataBinding.rotateImageView.getRotateAngle(), rect.width() / 2, rect.height() / 2);
                canvas.drawBitmap(preBitmap, new Rect(0, 0, preBitmap.getWidth(), preBitmap.getHeight()), dstRect, null);
                canvas.restore();
                emitter.onNext(bitmap);
            }

            @Override
            public void accept(Bitmap bitmap) {
                dismissDialog();
                // The rendered bitmap becomes the new source, and setImg's posted reset clears
                // currentAngle and the flips so they are not applied twice.
                setImg(bitmap);
                if (saveAfterRotate) {
                    saveAfterRotate = false;
                    // Runs after setImg's posted reset, so the crop frame covers the whole turned
                    // picture.
                    mDataBinding.imageView.post(new Runnable() {
                        @Override
                        public void run() {
                            saveCut();
                        }
                    });
                }
            }
        });
    }

    /**
     * Sets the display and then posts the crop frame and rotate view reset to the image view, so
     * they run after the current main-thread work and read the bitmap rect of the new image.
     */
    private void setImg(Bitmap bitmap) {
        mImgBitmap = bitmap;
        mDataBinding.imageView.setImageBitmap(mImgBitmap);
        mDataBinding.imageView.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
        // With scaling off, the image matrix stays at fit-to-screen, which is the matrix saveCut
        // inverts to map the crop frame.
        mDataBinding.imageView.setScaleEnabled(false);
        mDataBinding.imageView.post(new Runnable() {
            @Override
            public void run() {
                RectF bmpRect = mDataBinding.imageView.getBitmapRect();
                // The crop frame starts by covering the whole displayed bitmap, so any chosen
                // ratio is dropped.
                mDataBinding.cropView.setCropRect(bmpRect);
                // Reset rotation, flips and scale before loading the new bitmap
                RotateImageView rotateImageView = mDataBinding.rotateImageView;
                // Clears rotateAngle in the view and the running total with it.
                rotateImageView.rotateAngle = 0;
                currentAngle = 0;
                rotateImageView.reverseHor = false;
                rotateImageView.reverseVer = false;
                rotateImageView.scale = 1f;
                rotateImageView.invalidate();
                // The rotate view gets the same bitmap and its on-screen rect, so both modes show
                // the picture in the same place.
                mDataBinding.rotateImageView.addBitmap(mImgBitmap, bmpRect);
            }
        });
    }

    @Override
    public void initView() {
        mDataBinding.backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // These views share the activity as listener and are handled in onClickCallback.
        mDataBinding.saveView.setOnClickListener(this);
        mDataBinding.cutTab.setOnClickListener(this);
        mDataBinding.rotateTab.setOnClickListener(this);
        mDataBinding.rotateLeftView.setOnClickListener(this);
        mDataBinding.rotateParView.setOnClickListener(this);
        mDataBinding.rotateRightView.setOnClickListener(this);
        mDataBinding.rotateVerView.setOnClickListener(this);

    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivPictureCropSave:
                // In rotate mode the crop tab is taken first, so the turn is part of what is saved.
                if (isRotate) {
                    saveAfterRotate = true;
                    // The click goes through the tvPictureCropCut case, which starts saveRotate;
                    // its accept sees saveAfterRotate and then calls saveCut.
                    mDataBinding.cutTab.performClick();
                } else {
                    saveCut();
                }
                break;
            case R.id.tvPictureCropCut:
                // Already in crop mode, so there is no rotation to render.
                if (!isRotate) return;
                isRotate = false;
                // Runs in the background while the views switch, and the crop view gets the turned
                // bitmap only when accept runs.
                saveRotate();
                mDataBinding.cutTab.setTextColor(Color.parseColor("#50B7B0"));
                mDataBinding.rotateTab.setTextColor(Color.parseColor("#9A9494"));
                mDataBinding.cutList.setVisibility(View.VISIBLE);
                mDataBinding.cropView.setVisibility(View.VISIBLE);
                mDataBinding.imageView.setVisibility(View.VISIBLE);
                mDataBinding.rotateImageView.setVisibility(View.GONE);
                mDataBinding.rotatePanel.setVisibility(View.GONE);
                break;
            case R.id.tvPictureCropRotate:
                if (isRotate) return;
                isRotate = true;
                mDataBinding.cutTab.setTextColor(Color.parseColor("#9A9494"));
                mDataBinding.rotateTab.setTextColor(Color.parseColor("#50B7B0"));
                mDataBinding.cutList.setVisibility(View.GONE);
                mDataBinding.cropView.setVisibility(View.GONE);
                mDataBinding.imageView.setVisibility(View.GONE);
                mDataBinding.rotateImageView.setVisibility(View.VISIBLE);
                mDataBinding.rotatePanel.setVisibility(View.VISIBLE);
                break;
            // The Left90 id adds -90 (counterclockwise) and the Right90 id adds +90 to currentAngle.
            case R.id.tvPictureRotateLeft90:
                rotateImg(-90);
                break;
            case R.id.tvPictureRotateRight90:
                rotateImg(90);
                break;
            // Toggles the horizontal flip and clears the vertical flip. Pressing it twice leaves
            // reverseHor false.
            case R.id.tvPictureRotatePar: {
                RotateImageView rotateImageView = mDataBinding.rotateImageView;
                // XOR with true flips the current value.
                rotateImageView.reverseHor ^= true;
                rotateImageView.reverseVer = false;
                rotateImageView.rotateAngle = currentAngle;
                rotateImageView.invalidate();
                break;
            }
            // Same as the horizontal case with the axes swapped, so at most one flip is on at a
            // time.
            case R.id.tvPictureRotateVer: {
                RotateImageView rotateImageView = mDataBinding.rotateImageView;
                rotateImageView.reverseVer ^= true;
                rotateImageView.reverseHor = false;
                rotateImageView.rotateAngle = currentAngle;
                rotateImageView.invalidate();
                break;
            }
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Unchecks the previous item and checks the tapped one, redrawing only those two rows;
        // tapping the same item leaves it checked.
        cutAdapter.getItem(oldPosition).checked = false;
        cutAdapter.notifyItemChanged(oldPosition);
        oldPosition = position;
        cutAdapter.getItem(position).checked = true;
        cutAdapter.notifyItemChanged(position);
        // The item's ratio is passed as stored: -1 for the first two items, then 0.5, 1, 2/3, 3/2
        // and 3/4.
        mDataBinding.cropView.setRatioCropRect(mDataBinding.imageView.getBitmapRect(), cutAdapter.getItem(position).ratio);
    }

    @Override
    public void initData() {
        if (TextUtils.isEmpty(imgPath)) return;
        setImg(ImageUtils.getBitmap(imgPath));
        List<MyCutBean> data = new ArrayList<>();
        // Created checked to match oldPosition 0.
        data.add(new MyCutBean(getString(R.string.cut_text1), R.drawable.dkys, R.drawable.gbys, -1, true));
        data.add(new MyCutBean(getString(R.string.cut_text2), R.drawable.dkzy, R.drawable.gbzy, -1, false));
        data.add(new MyCutBean(getString(R.string.cut_text3), R.drawable.dkbz, R.drawable.gbbz, 0.5f, false));
        data.add(new MyCutBean(getString(R.string.cut_text4), R.drawable.dkzfx, R.drawable.gbzfx, 1f, false));
        // 2 / 3f is float division, about 0.667; with two ints it would be 0.
        data.add(new MyCutBean("2:3", R.drawable.dk23, R.drawable.gb23, 2 / 3f, false));
        data.add(new MyCutBean("3:2", R.drawable.dk32, R.drawable.gb32, 3 / 2f, false));
        data.add(new MyCutBean("3:4", R.drawable.dk34, R.drawable.gb34, 3 / 4f, false));
        mDataBinding.cutList.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        cutAdapter = new CutAdapter();
        mDataBinding.cutList.setAdapter(cutAdapter);
        cutAdapter.setOnItemClickListener(this);
        cutAdapter.setList(data);
    }


}
