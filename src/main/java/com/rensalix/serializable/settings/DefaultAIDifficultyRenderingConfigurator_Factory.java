/*
 * A Dagger factory for DefaultAIDifficultyRenderingConfigurator. One shared factory lives in a
 * nested holder class, which the JVM initialises on first access. Every get() call builds a new
 * configurator and does not cache one.
 */
package com.rensalix.serializable.settings;

import dagger.internal.Factory;

public final class DefaultAIDifficultyRenderingConfigurator_Factory implements Factory<DefaultAIDifficultyRenderingConfigurator> {
	public static final class InstanceHolder {
		public static final DefaultAIDifficultyRenderingConfigurator_Factory INSTANCE = new DefaultAIDifficultyRenderingConfigurator_Factory();
	}

	public static DefaultAIDifficultyRenderingConfigurator_Factory create() {
		return InstanceHolder.INSTANCE;
	}

	public static DefaultAIDifficultyRenderingConfigurator newInstance() {
		return new DefaultAIDifficultyRenderingConfigurator();
	}

	@Override
	public DefaultAIDifficultyRenderingConfigurator get() {
		return newInstance();
	}
}
