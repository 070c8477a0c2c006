package ads.api;

import com.google.android.gms.internal.ads.VideoController;

/** A simple interface representing a type that can provide a video controller. */
public interface VideoControllerProvider {

  /** Returns the video controller. */
  VideoController getVideoController();
}
