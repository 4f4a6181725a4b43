// Stand-in for the video editor library's editor type; the app only casts it to EpVideoEditor.
package com.stark.ve.core;

public interface IVideoEditor {
}
