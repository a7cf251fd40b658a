/*
 * Defines a closed set of three splash-screen actions, each a singleton subclass reached through
 * its INSTANCE field. The private constructor keeps all subclasses inside this class, so code that
 * checks the action type can rely on exactly these three.
 */
package com.oracle.aconex.splash;

public abstract class SplashAction {
	private SplashAction() {
	}

	/**
	 * Check if there are any items awaiting sync.
	 */
	public static final class CheckForAwaitingSyncItems extends SplashAction {
		public static final CheckForAwaitingSyncItems INSTANCE = new CheckForAwaitingSyncItems();

		private CheckForAwaitingSyncItems() {
		}

		@Override
		public final boolean equals(Object o) {
			// Equality is by type alone: any CheckForAwaitingSyncItems equals this one, which with
			// the single instance amounts to identity.
			if (this == o) {
				return true;
			}
			if (!(o instanceof CheckForAwaitingSyncItems)) {
				return false;
			}
			return true;
		}

		@Override
		public final int hashCode() {
			// A fixed hash keeps hashCode consistent with the type-only equals.
			return -1776832815;
		}

		@Override
		public final String toString() {
			return "CheckForAwaitingSyncItems";
		}
	}

	public static final class Logout extends SplashAction {
		public static final Logout INSTANCE = new Logout();

		private Logout() {
		}

		@Override
		public final boolean equals(Object o) {
			if (this == o) {
				return true;
			}
			if (!(o instanceof Logout)) {
				return false;
			}
			return true;
		}

		@Override
		public final int hashCode() {
			// Each subclass returns its own fixed constant, matching the same type-only equality.
			return 1244550961;
		}

		@Override
		public final String toString() {
			return "Logout";
		}
	}

	/**
	 * View unsaved changes.
	 */
	public static final class ViewUnsavedChanges extends SplashAction {
		public static final ViewUnsavedChanges INSTANCE = new ViewUnsavedChanges();

		private ViewUnsavedChanges() {
		}

		@Override
		public final boolean equals(Object o) {
			if (this == o) {
				return true;
			}
			if (!(o instanceof ViewUnsavedChanges)) {
				return false;
			}
			return true;
		}

		@Override
		public final int hashCode() {
			return -1046189951;
		}

		@Override
		public final String toString() {
			return "ViewUnsavedChanges";
		}
	}
}
