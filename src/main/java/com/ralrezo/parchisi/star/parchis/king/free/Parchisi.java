package com.ralrezo.parchisi.star.parchis.king.free;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

/**
 * The service is held in a static field so any screen can reach it without being passed a
 * reference.
 */
public class Parchisi extends Game{
	/**
	 * Virtual 720x1280 portrait canvas that screens lay out against.
	 */
	public static final int GAME_WIDTH = 720;
	public static final int GAME_HEIGHT = 1280;
	public static MyGameService myGameService;
	public Parchisi(MyGameService gameService)
	{
		myGameService = gameService;
	}
	@Override
	public void create () {
		GameResource.loadTexture();
		setScreen(new SplashScreen());
	}
	/**
	 * Scales the image to cover the whole screen with its aspect ratio kept, centres it, and crops
	 * the overflow. Example: a 720x1280 image on a 1080x1800 screen gives factors 1.5 (width) and
	 * 1.40625 (height). The larger, 1.5, is used, giving 1080x1920 with 60 px cropped at top and
	 * bottom. The new texture is returned, and the caller disposes it.
	 */
	public static Texture drawBg( String filepath, Stage stage )
	{
		Texture texture = new Texture(filepath);
		texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		Image image = new Image( texture );

		float h = image.getHeight();
		float w = image.getWidth();

		float h1 = Gdx.graphics.getHeight();
		float w1 = Gdx.graphics.getWidth();

		float factorh = h1 / h;
		float factorw = w1 / w;
		if (factorw < factorh) {
			image.setSize(image.getWidth() * factorh, image.getHeight() * factorh);
		}
		else
		{
			image.setSize(image.getWidth() * factorw, image.getHeight() * factorw);
		}
		image.setPosition(
				Gdx.graphics.getWidth() / 2.0f - image.getWidth() / 2.0f,
				Gdx.graphics.getHeight() / 2.0f - image.getHeight() / 2.0f);
		stage.addActor( image );
		return texture;
	}
	/**
	 * Each call creates a new Texture, which the caller then owns and must dispose.
	 */
	public static Texture getTexture( String path )
	{
		Texture texture = new Texture( path );
		texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		return texture;
	}
}
