// Stands in for the cocos2d-android engine (org.cocos2d, cocos2d-android-1): same names and signatures, no drawing.
// The node tree of the engine, y up, with the actions and schedules of the engine's CCActionManager and
// CCScheduler kept on each node; the director's frames step them while the node runs and is not paused.
package org.cocos2d.nodes;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.cocos2d.actions.base.CCAction;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;
import org.cocos2d.types.ccColor3B;

public class CCNode {
	protected List<CCNode> children_ = new ArrayList<CCNode>();
	protected CCNode parent_;
	protected int zOrder_;
	protected CGPoint position_ = CGPoint.zero(), anchorPoint_ = CGPoint.zero();
	protected CGSize contentSize_ = CGSize.zero();
	protected float scaleX_ = 1, scaleY_ = 1, rotation_;
	protected boolean visible_ = true, isRunning_;
	protected int opacity_ = 255;
	protected ccColor3B color_ = new ccColor3B(255, 255, 255);

	private boolean paused_ = true;
	private final List<CCAction> actions_ = new ArrayList<CCAction>();
	private final List<Timer> timers_ = new ArrayList<Timer>();

	// ---- tree
	public CCNode addChild(CCNode child) { return addChild(child, child.zOrder_); }
	public CCNode addChild(CCNode child, int z) {
		assert child.parent_ == null : "child already added. It can't be added again";
		insertChild(child, z);
		child.parent_ = this;
		if (isRunning_) child.onEnter();
		return this;
	}

	private void insertChild(CCNode child, int z) {
		int i = 0;
		while (i < children_.size() && children_.get(i).zOrder_ <= z) i++;
		children_.add(i, child);
		child.zOrder_ = z;
	}

	public void removeChild(CCNode child, boolean cleanup) {
		if (child == null || !children_.contains(child)) return;
		if (isRunning_) child.onExit();
		if (cleanup) child.cleanup();
		child.parent_ = null;
		children_.remove(child);
	}

	public void removeFromParentAndCleanup(boolean cleanup) { if (parent_ != null) parent_.removeChild(this, cleanup); }

	public void reorderChild(CCNode child, int z) { children_.remove(child); insertChild(child, z); }

	public List<CCNode> getChildren() { return children_; }
	public CCNode getParent() { return parent_; }
	public int getZOrder() { return zOrder_; }
	public boolean isRunning() { return isRunning_; }

	public void onEnter() {
		for (CCNode c : new ArrayList<CCNode>(children_)) c.onEnter();
		resumeSchedulerAndActions();
		isRunning_ = true;
	}

	public void onExit() {
		isRunning_ = false;
		pauseSchedulerAndActions();
		for (CCNode c : new ArrayList<CCNode>(children_)) c.onExit();
	}

	public void cleanup() {
		stopAllActions();
		timers_.clear();
		for (CCNode c : new ArrayList<CCNode>(children_)) c.cleanup();
	}

	// ---- geometry
	public void setPosition(CGPoint p) { setPosition(p.x, p.y); }
	public void setPosition(float x, float y) { position_ = CGPoint.ccp(x, y); }
	public CGPoint getPosition() { return CGPoint.ccp(position_.x, position_.y); }
	public void setAnchorPoint(CGPoint p) { setAnchorPoint(p.x, p.y); }
	public void setAnchorPoint(float x, float y) { anchorPoint_ = CGPoint.ccp(x, y); }
	public CGPoint getAnchorPoint() { return CGPoint.ccp(anchorPoint_.x, anchorPoint_.y); }
	public void setContentSize(CGSize s) { setContentSize(s.width, s.height); }
	public void setContentSize(float w, float h) { contentSize_ = CGSize.make(w, h); }
	public CGSize getContentSize() { return CGSize.make(contentSize_.width, contentSize_.height); }
	public void setScale(float s) { scaleX_ = scaleY_ = s; }
	/**
	 * With unequal x and y scales this stub gives the x scale without a check, where the engine
	 * checks that the two match.
	 */
	public float getScale() { return scaleX_; }
	public void setScaleX(float s) { scaleX_ = s; }
	public float getScaleX() { return scaleX_; }
	public void setScaleY(float s) { scaleY_ = s; }
	public float getScaleY() { return scaleY_; }
	public void setRotation(float r) { rotation_ = r; }
	public float getRotation() { return rotation_; }
	public void setVisible(boolean v) { visible_ = v; }
	public boolean getVisible() { return visible_; }
	public void setOpacity(int o) { opacity_ = o; }
	public int getOpacity() { return opacity_; }
	public void setColor(ccColor3B c) { color_ = new ccColor3B(c.r, c.g, c.b); }
	public ccColor3B getColor() { return new ccColor3B(color_.r, color_.g, color_.b); }

	/** A point of this node's space in its parent's space: about the anchor, scale then rotation (clockwise), then position. */
	private CGPoint toParent(float x, float y) {
		double a = Math.toRadians(rotation_), c = Math.cos(a), s = Math.sin(a);
		float px = (x - anchorPoint_.x * contentSize_.width) * scaleX_, py = (y - anchorPoint_.y * contentSize_.height) * scaleY_;
		return CGPoint.ccp((float) (px * c + py * s) + position_.x, (float) (-px * s + py * c) + position_.y);
	}

	public CGPoint convertToWorldSpace(float x, float y) {
		CGPoint p = toParent(x, y);
		return parent_ == null ? p : parent_.convertToWorldSpace(p.x, p.y);
	}

	// ---- actions and schedules
	public CCAction runAction(CCAction action) {
		actions_.add(action);
		action.startWithTarget(this);
		return action;
	}

	public void stopAllActions() { actions_.clear(); }
	public int numberOfRunningActions() { return actions_.size(); }

	public void pauseSchedulerAndActions() { paused_ = true; }
	public void resumeSchedulerAndActions() { paused_ = false; }

	public void schedule(String selector) { schedule(selector, 0); }
	public void schedule(String selector, float interval) {
		try {
			Method m = getClass().getMethod(selector, float.class);
			m.setAccessible(true);
			timers_.add(new Timer(m, interval));
		} catch (NoSuchMethodException e) {
			throw new RuntimeException(e);
		}
	}

	private static class Timer {
		final Method method; final float interval; float elapsed;
		Timer(Method m, float i) { method = m; interval = i; }
	}

	/** This node and its descendants in tree order (called by the director each frame). */
	void collect(List<CCNode> out) {
		out.add(this);
		for (CCNode c : children_) c.collect(out);
	}

	void stepActions(float dt) {
		for (CCAction a : new ArrayList<CCAction>(actions_)) {
			if (paused_ || !actions_.contains(a)) continue;
			a.step(dt);
			if (a.isDone()) { a.stop(); actions_.remove(a); }
		}
	}

	void stepTimers(float dt) {
		for (Timer t : new ArrayList<Timer>(timers_)) {
			if (paused_ || !timers_.contains(t)) continue;
			t.elapsed += dt;
			if (t.elapsed < t.interval) continue;
			float e = t.interval == 0 ? dt : t.elapsed;
			t.elapsed = 0;
			invoke(t.method, this, e);
		}
	}

	/** Calls a method found by name, letting what it throws through. */
	static void invoke(Method m, Object target, Object... args) {
		try {
			m.invoke(target, args);
		} catch (InvocationTargetException e) {
			Throwable c = e.getCause();
			if (c instanceof RuntimeException) throw (RuntimeException) c;
			if (c instanceof Error) throw (Error) c;
			throw new RuntimeException(c);
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		}
	}
}
