/*
 * Shows one product media item at a time, either as a zoomable image or as a streamed video, with
 * previous and next arrows and a horizontal strip of all items below. The constructor stores the
 * item list and the starting position. onCreateView inflates the layout, binds every view field
 * and then calls refreshView. refreshView renders the item at selectedImagePosition, sets which
 * arrows are visible and rebuilds the strip adapter. The click listeners and the ListActionHandler
 * given to the adapter each receive this fragment instance. refreshView reads the bound view
 * fields, so it can only run after onCreateView has set them.
 */
package app.callbacks;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.account.ActionClickListener;
import app.account.ClickHandler;
import app.home2.ImageListAdapter;
import app.model3.ProductImageDataModel;
import checkout.SwitchClickListener;
import com.ixvoro.alyousifi.R;
import com.ixvoro.alyousifi.utils.ZoomClass;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class ImageSliderFragment extends Fragment {
    /**
     * Root of the inflated layout. It is set in onCreateView and is null before that, which is why
     * every read is guarded by a throw of an uninitialized-property error.
     */
    public View mView;
    public ImageView mCloseIcon;
    /**
     * Context of the inflated root. Image loading and the strip adapter use it.
     */
    public Context baseContext;
    public ImageView mPrevBtn;
    public ImageView mNextBtn;
    public ConstraintLayout mPrevBtnView;
    public ConstraintLayout mNextBtnView;
    /**
     * Shows items of type TYPE_IMAGE. It is hidden whenever a video item is rendered.
     */
    public ZoomClass mDisplayImage;
    /**
     * Plays every non-image item. Other code reads it through getVideoPlayer, which throws if
     * onCreateView has not bound it yet.
     */
    public VideoView videoPlayer;
    public RecyclerView mImageListRV;
    /**
     * Items to display. The constructor requires this list to be non-null, and the same list is
     * handed to a new strip adapter on every refresh.
     */
    public ArrayList<ProductImageDataModel> imageList;
    /**
     * Index into imageList of the item on screen. Values outside 0..size-1 skip rendering but
     * still decide which arrows are visible.
     */
    public int selectedImagePosition;

    /**
     * Replaced by a new controller each time a video item is rendered.
     */
    public MediaController mediaController;
    /**
     * Rebuilt on every refreshView call rather than updated in place.
     */
    public ImageListAdapter mImageListAdapter;
    /**
     * Supplied by the creator. The constructor does not null-check it.
     */
    public final Function0<Unit> onImageSelected;


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated with attachToRoot false, because the fragment manager attaches the returned
        // view itself.
        View inflated = inflater.inflate(R.layout.image_view_slider, container, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflater.inflate(R.layou…slider, container, false)");
        this.mView = inflated;
        Context context = inflated.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "mView.context");
        this.baseContext = context;

        // Each lookup below rereads mView and repeats the same guard, so every field read follows
        // one pattern even though mView was just assigned.
        View root = this.mView;
        if (root == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mView");
            throw null;
        }

        // Each cast must match the widget type declared in the layout for that id, otherwise a
        // ClassCastException is thrown here.
        View found = root.findViewById(R.id.closeIcon);
        Intrinsics.checkNotNullExpressionValue(found, "mView.findViewById(R.id.closeIcon)");
        this.mCloseIcon = (ImageView) found;
        root = this.mView;
        if (root == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mView");
            throw null;
        }

        found = root.findViewById(R.id.prevBtn);
        Intrinsics.checkNotNullExpressionValue(found, "mView.findViewById(R.id.prevBtn)");
        this.mPrevBtn = (ImageView) found;
        root = this.mView;
        if (root == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mView");
            throw null;
        }

        found = root.findViewById(R.id.prevBtnView);
        Intrinsics.checkNotNullExpressionValue(found, "mView.findViewById(R.id.prevBtnView)");
        this.mPrevBtnView = (ConstraintLayout) found;
        root = this.mView;
        if (root == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mView");
            throw null;
        }

        found = root.findViewById(R.id.nextBtn);
        Intrinsics.checkNotNullExpressionValue(found, "mView.findViewById(R.id.nextBtn)");
        this.mNextBtn = (ImageView) found;
        root = this.mView;
        if (root == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mView");
            throw null;
        }

        found = root.findViewById(R.id.nextBtnView);
        Intrinsics.checkNotNullExpressionValue(found, "mView.findViewById(R.id.nextBtnView)");
        this.mNextBtnView = (ConstraintLayout) found;
        root = this.mView;
        if (root == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mView");
            throw null;
        }

        found = root.findViewById(R.id.zoomImage);
        Intrinsics.checkNotNullExpressionValue(found, "mView.findViewById(R.id.zoomImage)");
        this.mDisplayImage = (ZoomClass) found;
        root = this.mView;
        if (root == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mView");
            throw null;
        }

        found = root.findViewById(R.id.imageListRV);
        Intrinsics.checkNotNullExpressionValue(found, "mView.findViewById(R.id.imageListRV)");
        this.mImageListRV = (RecyclerView) found;
        root = this.mView;
        if (root == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mView");
            throw null;
        }

        found = root.findViewById(R.id.displayVideo);
        Intrinsics.checkNotNullExpressionValue(found, "mView.findViewById(R.id.displayVideo)");
        this.videoPlayer = (VideoView) found;

        // Runs only after all view fields above are bound, since refreshView touches each of them;
        // calling it earlier would throw an uninitialized-property error.
        this.refreshView();
        View clickTarget = this.mCloseIcon;
        if (clickTarget == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mCloseIcon");
            throw null;
        }

        // The close icon and the previous and next areas each get a listener built from a numeric
        // action code and this fragment. The previous and next listeners go on the
        // ConstraintLayout areas, not on the arrow images.
        clickTarget.setOnClickListener(new ActionClickListener(9, this));
        clickTarget = this.mPrevBtnView;
        if (clickTarget == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPrevBtnView");
            throw null;
        }

        clickTarget.setOnClickListener(new ClickHandler(13, this));
        clickTarget = this.mNextBtnView;
        if (clickTarget == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mNextBtnView");
            throw null;
        }

        clickTarget.setOnClickListener(new SwitchClickListener(6, this));


        root = this.mView;
        if (root == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mView");
            throw null;
        }

        return root;
    }


    /**
     * Redraws the current item, the arrows and the strip from imageList and selectedImagePosition.
     */
    public final void refreshView() {
        // Bounds check. With 3 items, positions 0, 1 and 2 render; -1 or 3 skip straight to the
        // arrow and strip updates, leaving the earlier media on screen.
        if (this.selectedImagePosition < this.imageList.size() && this.selectedImagePosition > -1) {
            Object item = this.imageList.get(this.selectedImagePosition);
            Intrinsics.checkNotNullExpressionValue(item, "imageList[selectedImagePosition]");
            ProductImageDataModel productData = (ProductImageDataModel) item;
            // The item's url is treated as a relative path and appended to a fixed media base
            // address; the video branch uses the same base.
            String url = "https://api.store-backend.example/" + productData.url;
            // Only the exact type string TYPE_IMAGE takes the image path. Any other type,
            // including null, is played as a video.
            if (Intrinsics.areEqual(productData.type, "TYPE_IMAGE")) {
                View displayImage = this.mDisplayImage;
                if (displayImage == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mDisplayImage");
                    throw null;
                }
                // 0 and 8 are View.VISIBLE and View.GONE, so the image shows and the player is
                // removed from layout.
                displayImage.setVisibility(0);
                (this.getVideoPlayer()).setVisibility(8);
                Context context = this.baseContext;
                if (context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("baseContext");
                    throw null;
                }

                // Glide shows the placeholder while loading, and the same drawable if the load
                // fails.
                RequestBuilder requestBuilder = (RequestBuilder) ((RequestBuilder) Glide.with(context).load(url).placeholder(R.mipmap.placeholder)).error(R.mipmap.placeholder);
                ZoomClass target = this.mDisplayImage;
                if (target == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mDisplayImage");
                    throw null;
                }

                requestBuilder.into(target);
            } else {
                String videoUrl = productData.url;
                View root = this.mView;
                if (root == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mView");
                    throw null;
                }

                Context context = root.getContext();
                // A new MediaController is created for each video render and attached before the
                // URI is set and playback starts.
                this.mediaController = new MediaController(context);
                Uri send_uri = Uri.parse("https://api.store-backend.example/" + videoUrl);
                Intrinsics.checkNotNullExpressionValue(send_uri, "parse(MEDIA_URL + url)");
                VideoView player = this.getVideoPlayer();
                MediaController controller = this.mediaController;
                if (controller == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mediaController");
                    throw null;
                }
                // The controller is attached, then the URI is set, then start is called, so
                // playback begins on the new source.
                player.setMediaController(controller);
                (this.getVideoPlayer()).setVideoURI(send_uri);
                (this.getVideoPlayer()).start();
                (this.getVideoPlayer()).setVisibility(0);
                View displayImage = this.mDisplayImage;
                if (displayImage == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mDisplayImage");
                    throw null;
                }
                displayImage.setVisibility(8);

            }
        }

        // Arrow rules with 3 items: position 0 hides previous and shows next, position 1 shows
        // both, and position 2 shows previous and hides next. A single-item list hides both
        // arrows.
        if (this.selectedImagePosition == 0) {
            ImageView prevBtn = this.mPrevBtn;
            if (prevBtn == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mPrevBtn");
                throw null;
            }
            prevBtn.setVisibility(8);
        } else {
            ImageView prevBtn = this.mPrevBtn;
            if (prevBtn == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mPrevBtn");
                throw null;
            }
            prevBtn.setVisibility(0);
        }

        if (this.selectedImagePosition == this.imageList.size() - 1) {
            ImageView nextBtn = this.mNextBtn;
            if (nextBtn == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mNextBtn");
                throw null;
            }
            nextBtn.setVisibility(8);
        } else {
            ImageView nextBtn = this.mNextBtn;
            if (nextBtn == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mNextBtn");
                throw null;
            }
            nextBtn.setVisibility(0);
        }

        Context context = this.baseContext;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("baseContext");
            throw null;
        }
        // The adapter is created again on every call with the whole list, the current position and
        // a ListActionHandler wrapping this fragment.
        ArrayList<ProductImageDataModel> imageList = this.imageList;
        int selectedPosition = this.selectedImagePosition;
        ListActionHandler listActionHandler = new ListActionHandler(this);
        this.mImageListAdapter = (new ImageListAdapter(context, imageList, selectedPosition, listActionHandler));

        RecyclerView imageListRV = this.mImageListRV;
        if (imageListRV == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mImageListRV");
            throw null;
        }

        View mView = this.mView;
        if (mView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mView");
            throw null;
        }

        mView.getContext();
        imageListRV.setLayoutManager(new LinearLayoutManager(imageListRV.getContext(), 1, false));
        imageListRV = this.mImageListRV;
        if (imageListRV == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mImageListRV");
            throw null;
        }

        if (this.baseContext == null) {
            Intrinsics.throwUninitializedPropertyAccessException("baseContext");
            throw null;
        }

        // The horizontal layout manager replaces the vertical one set just before.
        imageListRV.setLayoutManager(new LinearLayoutManager(imageListRV.getContext(), 0, false));
        RecyclerView listView = this.mImageListRV;
        if (listView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mImageListRV");
            throw null;
        }

        ImageListAdapter adapter = this.mImageListAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mImageListAdapter");
            throw null;
        }

        // Setting the new adapter replaces the old one, so the strip rebinds all items on every
        // refresh.
        listView.setAdapter(adapter);

    }


    /**
     * Only imageList is null-checked. selectedImagePosition is stored as given and is
     * bounds-checked only when refreshView renders.
     */
    public ImageSliderFragment(ArrayList<ProductImageDataModel> imageList, int selectedImagePosition, Function0<Unit> onImageSelected) {
        super();
        Intrinsics.checkNotNullParameter(imageList, "imageList");
        this.imageList = imageList;
        this.onImageSelected = onImageSelected;
        this.selectedImagePosition = selectedImagePosition;
    }

    /**
     * Throws the uninitialized-property exception instead of returning null when called before
     * onCreateView.
     */
    public final VideoView getVideoPlayer() {
        VideoView player = this.videoPlayer;
        if (player == null) {
            Intrinsics.throwUninitializedPropertyAccessException("videoPlayer");
            throw null;
        }

        return player;
    }

}
