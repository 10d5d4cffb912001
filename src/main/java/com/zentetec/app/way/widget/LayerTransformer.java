/*
 * Base for panel slide transforms: internalTransform drops the peek height and forwards both
 * progress values to transform, and onMeasure is an empty hook.
 */
package com.zentetec.app.way.widget;

import android.view.View;

abstract class LayerTransformer {

    void onMeasure(View panelView,int peekHeight){

    }

    void internalTransform(View panelView, float slideProgress, float previewSlideProgress,int peekHeight){
         transform(panelView,slideProgress,previewSlideProgress);
    }

    abstract void transform(View panelView, float slideProgress, float previewSlideProgress);

}
