// Stands in for the cocos2d-android engine (org.cocos2d, cocos2d-android-1): same names and signatures, no drawing.
// The GL view is a plain View here; its touches go to the touch-enabled layers of the running scene.
package org.cocos2d.opengl;

import java.util.ArrayList;
import java.util.List;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCNode;

public class CCGLSurfaceView extends View {
	public CCGLSurfaceView(Context context) { super(context); }

	/** Topmost (last drawn) running touch-enabled layer first, until one handles the event. */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		CCScene scene = CCDirector.sharedDirector().getRunningScene();
		if (scene == null) return true;
		List<CCLayer> layers = new ArrayList<CCLayer>();
		collect(scene, layers);
		for (int i = layers.size() - 1; i >= 0; i--) {
			CCLayer l = layers.get(i);
			if (!l.isRunning() || !l.isTouchEnabled()) continue;
			boolean handled = false;
			switch (event.getActionMasked()) {
				case MotionEvent.ACTION_DOWN: handled = l.ccTouchesBegan(event); break;
				case MotionEvent.ACTION_UP: handled = l.ccTouchesEnded(event); break;
			}
			if (handled) break;
		}
		return true;
	}

	/** Layers in drawing order: children below zero, the node, then the other children. */
	private static void collect(CCNode n, List<CCLayer> out) {
		List<CCNode> c = n.getChildren();
		int i = 0;
		for (; i < c.size() && c.get(i).getZOrder() < 0; i++) collect(c.get(i), out);
		if (n instanceof CCLayer) out.add((CCLayer) n);
		for (; i < c.size(); i++) collect(c.get(i), out);
	}
}
