/*
 * Builds a photo collage from the image paths placed in the static listPath before this screen
 * opens. On start it picks a default puzzle layout for the photo count. It then loads each photo
 * as a half-screen bitmap on a background thread into mBmpList, and adds those bitmaps to the
 * puzzle view on the main thread. A horizontal list offers the layouts for that count; choosing
 * one rebuilds the puzzle and re-adds the same bitmaps. Saving renders the puzzle view to a
 * bitmap, writes it to the album as PNG and opens the home screen.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.bumptech.glide.Glide;
import com.stark.jigsaw.puzzle.PuzzleLayout;
import com.stark.jigsaw.puzzle.PuzzleUtils;
import com.stark.jigsaw.puzzle.adapter.PuzzleLayoutAdapter;
import com.stark.jigsaw.puzzle.template.slant.NumberSlantLayout;
import com.stark.jigsaw.puzzle.template.straight.NumberStraightLayout;

import flc.ast.BaseAc;
import flc.ast.HomeActivity;
import flc.ast.databinding.ActivityPictureSplitBinding;

import gzhj.mkxj.anac.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.RxUtil;

public class PictureSplitActivity extends BaseAc<ActivityPictureSplitBinding> {

    /**
     * Input paths, set by the caller before launch; its size selects which layouts are offered and
     * which one is the default.
     */
    public static List<String> listPath = new ArrayList<>();
    /**
     * Bitmaps in the same order as listPath, filled by setPic and reused each time a layout is
     * chosen.
     */
    List<Bitmap> mBmpList = new ArrayList<>();
    private PuzzleLayout puzzleLayout;

    /**
     * Blocks until Glide has the image at the requested size, so it has to run off the main
     * thread, as it does inside setPic's background callback.
     */
    private Bitmap getScaleBitmap(String filePath, int width, int height) {
        try {
            return Glide.with(this).asBitmap().load(filePath).submit(width, height).get();
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        // Fallback when Glide fails or is interrupted: decodes the full file and stretches it to
        // exactly width by height, ignoring the aspect ratio.
        Bitmap bitmap = BitmapFactory.decodeFile(filePath);
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    private void saveImg() {
        showDialog(getString(R.string.save_ing));
        // Waits one second after the progress dialog appears before capturing the puzzle view.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                RxUtil.create(new RxUtil.Callback<Boolean>() {
                    @Override
                    public void doBackground(ObservableEmitter<Boolean> emitter) {
                        // Snapshots whatever the puzzle view currently draws, including any
                        // changes the user made to the pieces.
                        Bitmap bitmap = ImageUtils.view2Bitmap(mDataBinding.puzzleView);
                        ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.PNG);
                        emitter.onNext(true);
                    }

                    @Override
                    public void accept(Boolean aBoolean) {
                        dismissDialog();
                        ToastUtils.showShort(R.string.save_my_album);
                        startActivity(HomeActivity.class);
                    }
                });
            }
        }, 1000);
    }

    private void setPic() {
        RxUtil.create(new RxUtil.Callback<Boolean>() {
            @Override
            public void doBackground(ObservableEmitter<Boolean> emitter) {
                // The target size is half the screen in each dimension; on a 1080 by 2340 screen
                // each photo is loaded at 540 by 1170.
                int width = DensityUtil.getWith(mContext) / 2;
                int height = DensityUtil.getHeight(mContext) / 2;
                for (String path : PictureSplitActivity.listPath) {
                    Bitmap bitmap = getScaleBitmap(path, width, height);
                    mBmpList.add(bitmap);
                }
                emitter.onNext(true);
            }

            @Override
            public void accept(Boolean b) {
                dismissDialog();
                // Posting to the view defers addPieces to a later turn of the main-thread queue
                // instead of running it inside this callback.
                mDataBinding.puzzleView.post(new Runnable() {
                    @Override
                    public void run() {
                        mDataBinding.puzzleView.addPieces(mBmpList);
                    }
                });
            }
        });
    }

    @Override
    public int onCreate() {
        return R.layout.activity_picture_split;
    }

    @Override
    public void initData() {
        mDataBinding.rvPictureSplitLayout.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        PuzzleLayoutAdapter puzzleLayoutAdapter = new PuzzleLayoutAdapter(getPuzzleItemLayoutId());
        puzzleLayoutAdapter.setListDatas(PuzzleUtils.getPuzzleLayouts(listPath.size()));
        // Maps the tapped layout back to a type index, 0 for slant and 1 for straight, plus its
        // theme; any other layout class keeps index 0 and theme 0.
        puzzleLayoutAdapter.setListener(puzzleLayout -> {
            int style = 0;
            int index = 0;
            if (puzzleLayout instanceof NumberSlantLayout) {
                index = 0;
                style = ((NumberSlantLayout) puzzleLayout).getTheme();
            } else if (puzzleLayout instanceof NumberStraightLayout) {
                index = 1;
                style = ((NumberStraightLayout) puzzleLayout).getTheme();
            }
            mDataBinding.puzzleView.setPuzzleLayout(PuzzleUtils.getPuzzleLayout(index, listPath.size(), style));
            // Re-adds the already loaded bitmaps so the new layout shows the same photos.
            mDataBinding.puzzleView.addPieces(mBmpList);
        });
        mDataBinding.rvPictureSplitLayout.setAdapter(puzzleLayoutAdapter);
        // For the default layout, two or three photos use type 0 (slant) and any other count uses
        // type 1 (straight), both with theme 0; four photos give getPuzzleLayout(1, 4, 0).
        puzzleLayout = PuzzleUtils.getPuzzleLayout(listPath.size() == 2 || listPath.size() == 3 ? 0 : 1, listPath.size(), 0);
        mDataBinding.puzzleView.setPuzzleLayout(puzzleLayout);
    }

    @Override
    public void initView() {
        mDataBinding.backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.saveImage.setOnClickListener(this);

        // Starts loading the bitmaps; the pieces appear only after that background work finishes.
        setPic();
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        // Only the save button is routed here, because the back button has its own listener.
        if (id == R.id.ivPictureSplitSave) {
            //保存
            saveImg();
        }
    }

    public @LayoutRes
    int getPuzzleItemLayoutId() {
        return R.layout.item_jigsaw_puzzle_layout_light;
    }
}
