// Stand-in for the engine: RenderSurfaceView as a plain View (draws nothing; maps touches from view pixels to camera units).
package org.andengine.opengl.e;

public class e extends android.view.View {
	private org.andengine.b.a_2 engine;

	public e(android.content.Context context) { super(context); }

	public void a(org.andengine.b.a_2 engine, org.andengine.f.a.b listener) { this.engine = engine; }

	public boolean onTouchEvent(android.view.MotionEvent ev) {
		if (engine == null) return false;
		org.andengine.b.a.b cam = engine.getCamera();
		float sx = getWidth() == 0 ? 1 : cam.i() / getWidth(), sy = getHeight() == 0 ? 1 : cam.j() / getHeight();
		int m = ev.getActionMasked(), action;
		switch (m) {
		case android.view.MotionEvent.ACTION_DOWN:
		case android.view.MotionEvent.ACTION_POINTER_DOWN: action = 0; break;
		case android.view.MotionEvent.ACTION_UP:
		case android.view.MotionEvent.ACTION_POINTER_UP: action = 1; break;
		case android.view.MotionEvent.ACTION_MOVE: action = 2; break;
		case android.view.MotionEvent.ACTION_CANCEL: action = 3; break;
		default: return true;
		}
		int from = action == 2 || action == 3 ? 0 : ev.getActionIndex(), to = action == 2 || action == 3 ? ev.getPointerCount() : from + 1;
		for (int k = from; k < to; k++)
			engine.onTouch(ev.getX(k) * sx, cam.j() - ev.getY(k) * sy, action, ev.getPointerId(k));
		return true;
	}
}
