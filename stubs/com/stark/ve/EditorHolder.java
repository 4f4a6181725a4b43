// Stand-in for the video editor library's holder of the shared editor instance.
package com.stark.ve;

import com.stark.ve.core.IVideoEditor;
import com.stark.ve.core.epeditor.EpVideoEditor;

public class EditorHolder {
    public static IVideoEditor editor = new EpVideoEditor();
}
