/*
 * Adds nothing to BaseMoveCodec, so an instance behaves exactly like the base codec.
 */
package app.di;

import game.movecodec.BaseMoveCodec;

public class SceneStub extends BaseMoveCodec {
}
