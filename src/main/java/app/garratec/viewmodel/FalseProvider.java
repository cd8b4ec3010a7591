package app.garratec.viewmodel;

import e.r.v.c_2;

import f.l.b.f_2;

/**
 * Always answers false; the constructor argument is accepted but never stored or used.
 */
public final class FalseProvider implements c_2.b_2 {

	public FalseProvider(f.l.a.a function) {
	}

	@Override
	public final boolean a() {
		Boolean value = Boolean.FALSE;
		f_2.b(value, "invoke(...)");
		return value;
	}
}
