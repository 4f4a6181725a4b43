// Stand-in for the track view library's slider listener. Times are in ms; ScrollClipVideoTrackView
// (clip mode) calls only the clip* methods.
package com.banshengyanyu.bottomtrackviewlib.interfaces;

public interface OnClipVideoListener {
    void splitFirstSliderChange(long trackMaxProgress, long unitTimeLength, long frontViewProgress, long middleViewProgress, long behindViewProgress);

    void splitSecondSliderChange(long trackMaxProgress, long unitTimeLength, long frontViewProgress, long middleViewProgress, long behindViewProgress);

    /** startTime..endTime is the chosen range; middle = its length, behind = the rest after it. */
    void clipLeftSliderChange(long trackMaxProgress, long startTime, long endTime, long middleViewProgress, long behindViewProgress);

    void clipRightSliderChange(long trackMaxProgress, long startTime, long endTime, long middleViewProgress, long behindViewProgress);

    void cropFirstLeftSliderChange(long trackMaxProgress, long unitTimeLength, long frontViewProgress, long middleViewProgress, long behindViewProgress);

    void cropFirstRightSliderChange(long trackMaxProgress, long unitTimeLength, long frontViewProgress, long middleViewProgress, long behindViewProgress);

    void cropSecondLeftSliderChange(long trackMaxProgress, long unitTimeLength, long frontViewProgress, long middleViewProgress, long behindViewProgress);

    void cropSecondRightSliderChange(long trackMaxProgress, long unitTimeLength, long frontViewProgress, long middleViewProgress, long behindViewProgress);
}
