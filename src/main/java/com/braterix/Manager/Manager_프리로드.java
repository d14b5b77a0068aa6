/*
 * Loads the texture for each card number from 1 to Card.CARD_MAX, plus the card back, into the
 * shared cache. UnloadGameSprite removes that same set, so both lists must match.
 */
package com.braterix.Manager;

import com.braterix.Game.Card;

import org.cocos2d.nodes.CCTextureCache;

/**
 * 게임 화면의 카드 텍스처를 미리 읽고, 화면을 떠날 때 내려놓는다.
 */
public final class Manager_프리로드
{
	public static void LoadGameSprite()
	{
		for(int i = 1; i <= Card.CARD_MAX; i++)
			CCTextureCache.sharedTextureCache().addImage(Card.GetFileName(i));
		CCTextureCache.sharedTextureCache().addImage("card/back.png");
	}

	public static void UnloadGameSprite()
	{
		for(int i = 1; i <= Card.CARD_MAX; i++)
			CCTextureCache.sharedTextureCache().removeTexture(Card.GetFileName(i));
		CCTextureCache.sharedTextureCache().removeTexture("card/back.png");
	}
}
