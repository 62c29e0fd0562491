package di.module;

/**
 * DI module for default class providers
 */
public class ProvidersModule {
}
