package com.rensalix.serializable.settings;

import f.b.c_2;

/**
 * Each get() builds a new configurator; only the factory itself is a shared singleton.
 */
public final class DefaultAIDifficultyRenderingConfigurator_Factory implements c_2<DefaultAIDifficultyRenderingConfigurator> {
	/**
	 * The nested holder class delays creating the singleton until create() is first called.
	 */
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
