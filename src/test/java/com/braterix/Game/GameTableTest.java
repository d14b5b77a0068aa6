/*
 * Each test starts the app fresh, then either deals a real new round or lays one out with table(),
 * whose cards take() pulls out of the undealt pile. Turns are driven by play() and answer(), which
 * tap screen positions and then idle the app in 0.1 s steps through until(). They stop once the
 * user's turn waits again or a popup is up. Assertions read slots as sorted number lists from
 * nums(), list() and floor(). The fields g and m are the app's live game state, shared with the
 * running scene.
 */
package com.braterix.Game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import com.braterix.Assist.G;
import com.braterix.Assist.S;
import com.braterix.Popup.Popup_게임중지;
import com.braterix.Popup_Game.Popup_국진선택;
import com.braterix.Popup_Game.Popup_패선택;
import com.braterix.Popup_Game.Popup_흔들기선택;
import com.braterix.Popup_Game.Popup_게임결과;
import com.braterix.Popup_Game.Popup_고스톱선택;
import com.braterix.Popup_Game.Popup_총통선택;
import com.braterix.Scene.Scene_메인;
import com.braterix.Scene.Scene_게임;
import com.braterix.TestApp;
import com.vallenix.Assist.AceHelper;
import com.vallenix.Framework.Popup_Base;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.function.BooleanSupplier;

/**
 * The game table: whole rounds played through the running app (taps on the view, the looper
 * idled). A table is laid out through the slots before the game scene opens, so that the scene takes it
 * up as the round in progress (fn_게임이어하기); pile[0] is the first card flipped.
 */
@RunWith(RobolectricTestRunner.class)
public class GameTableTest
{
	/**
	 * The app's shared game object, read once the app has started.
	 */
	G g;
	/**
	 * The current card slots; openGame sets it again once the scene is up, so it is the manager g
	 * holds then.
	 */
	CardSlotManager m;

	@Before
	public void 앱시작() throws Exception
	{
		TestApp.start();
		// Half a second of idling before any test looks for the menu's play button.
		TestApp.idle(0.5f);
		g = S.G;
	}

	//=========================================================================================
	// helpers
	//=========================================================================================
	static int[] c(int... n)
	{
		return n;
	}

	void table(int[] user, int[] com, int[] floor, int[] pile, int[] userGot, int[] comGot)
	{
		// New managers replace those g held, so nothing of an earlier deal carries over.
		g.m_카드매니저 = m = new CardSlotManager();
		g.m_게임백그라운드 = new GameBackground();
		g.m_유저게임매니저 = new GameManager(null, 1);
		g.m_컴게임매니저 = new GameManager(null, 0);
		g.m_b컴패숨기기 = true;
		// take() pulls each named card out of the undealt pile this fills, so a number should
		// appear in only one row.
		m.CardShuffle();
		for(int n : user) m.m_UserClosedSlot.AddCard(take(n));
		for(int n : com) m.m_ComClosedSlot.AddCard(take(n));
		for(int n : floor) m.m_BadakOpenedSlot.AddCard(take(n));
		for(int n : userGot) m.m_UserOpenedSlot.AddCard(take(n));
		for(int n : comGot) m.m_ComOpenedSlot.AddCard(take(n));
		m.m_UserClosedSlot.SortCard();
		ArrayList<Card> rest = m.m_BadakClosedSlot.m_listCard;
		rest.sort((a, b) -> b.m_iNum - a.m_iNum);	// under the given cards, the smallest number comes first
		// Added back to front. For pile c(6, 43) the list ends 43, 6, and the card at the end is
		// flipped first, which makes pile[0] the first flip.
		for(int i = pile.length - 1; i >= 0; i--)
			rest.add(take(pile[i]));
		m.m_BadakClosedSlot.ResetAttr();
		// These flags make the round one in progress, with the user as 선 and first to move.
		g.m_b게임진행중 = true;
		g.m_i현재게임선 = 1;
		g.m_i현재턴유저 = 1;
		openGame();
		// A laid-out table must open straight into the user's turn with no popup.
		assertTrue(userWaits());
	}

	Card take(int n)
	{
		// The sort slot maps a number to its card object. Removing it from the pile keeps each
		// card in one slot only.
		Card card = m.m_BadakSortSlot.GetCard(n);
		m.m_BadakClosedSlot.m_listCard.remove(card);
		return card;
	}

	void openGame()
	{
		// The play button is found by its texture name.
		tapNode(find(CCDirector.sharedDirector().getRunningScene(), "menu/btn_play.png"));
		// Rebinding m matters because the opened scene may work on the manager g holds by then.
		until(() -> S.SceneManager.m_Scene instanceof Scene_게임 && (userWaits() || top() != null), 20);
		m = g.m_카드매니저;
	}

	static void until(BooleanSupplier done, float seconds)
	{
		// Time here is game time: each pass idles the app by 0.1 s, so seconds = 20 allows about
		// 200 passes before the assertion fails.
		for(float t = 0; !done.getAsBoolean(); t += 0.1f)
		{
			assertTrue("timed out", t < seconds);
			TestApp.idle(0.1f);
		}
	}

	boolean userWaits()
	{
		// The user can act only on their own turn, with touch input open and no popup on top.
		return g.m_i현재턴유저 == 1 && g.m_b터치입력가능 && top() == null;
	}

	static Popup_Base top()
	{
		return AceHelper.m_PopupManager.GetTopPopup();
	}

	Scene_게임 scene()
	{
		return (Scene_게임) S.SceneManager.m_Scene;
	}

	static CCNode find(CCNode n, String text)
	{
		// A label is a CCSprite too, so labels are matched only by their text, never by texture.
		// The search is depth first, parent before children, and returns the first match.
		if(n instanceof CCSprite && !(n instanceof CCLabel) && ((CCSprite) n).getTexture().toString().equals(text)
				|| n instanceof CCLabel && ((CCLabel) n).getString().equals(text))
			return n;
		for(CCNode child : n.getChildren())
		{
			CCNode found = find(child, text);
			if(found != null)
				return found;
		}
		return null;
	}

	static void tapNode(CCNode n)
	{
		// World space has y up, while TestApp.tap takes y down in the 800-high design space, hence
		// 800 - y.
		CGPoint p = n.convertToWorldSpace(n.getContentSize().width / 2, n.getContentSize().height / 2);
		TestApp.tap(p.x, 800 - p.y);
	}

	/** Taps the user's hand card of number n, then lets the turns run until the user's turn comes back or a popup shows. */
	void play(int n)
	{
		// The index in the unsorted hand is the slot position that GetX and GetY place on screen.
		int i = hand(m.m_UserClosedSlot).indexOf(n);
		assertTrue("card " + n + " in hand", i >= 0);
		TestApp.tap(m.m_UserClosedSlot.GetX(i), m.m_UserClosedSlot.GetY(i));
		// Without this idle, until() could return at once, because userWaits can still be true
		// before the tap is handled.
		TestApp.idle(0.1f);
		until(() -> userWaits() || top() != null, 20);
	}

	void answer(boolean yes)
	{
		tapNode(yes ? top().m_spriteYes : top().m_spriteNo);
		TestApp.idle(0.1f);
		until(() -> userWaits() || top() != null, 20);
	}

	/**
	 * Sorted, so comparisons ignore the order the cards lie in a slot.
	 */
	static ArrayList<Integer> nums(ArrayList<Card> list)
	{
		ArrayList<Integer> out = new ArrayList<Integer>();
		for(Card card : list) out.add(card.m_iNum);
		Collections.sort(out);
		return out;
	}

	static ArrayList<Integer> hand(UserClosedSlot slot)
	{
		// Kept in the slot's own order, so indexes match the positions play() taps.
		ArrayList<Integer> out = new ArrayList<Integer>();
		for(Card card : slot.m_listCard) out.add(card.m_iNum);
		return out;
	}

	static ArrayList<Integer> list(int... n)
	{
		ArrayList<Integer> out = new ArrayList<Integer>();
		for(int i : n) out.add(i);
		Collections.sort(out);
		return out;
	}

	ArrayList<Integer> floor()
	{
		ArrayList<Card> all = new ArrayList<Card>();
		// The floor keeps cards grouped in m_slot lists, and the groups are flattened before
		// sorting.
		for(ArrayList<Card> slot : m.m_BadakOpenedSlot.m_slot) all.addAll(slot);
		return nums(all);
	}

	//=========================================================================================
	// play
	//=========================================================================================
	@Test
	public void 새판은_10_10_8로_돌리고_바닥보너스는_선에게_총통은_묻는다()
	{
		openGame();
		assertTrue(g.m_b게임진행중);
		assertEquals(10, m.m_UserClosedSlot.GetCardCount());
		assertEquals(10, m.m_ComClosedSlot.GetCardCount());
		assertEquals(8, m.m_BadakOpenedSlot.GetCardCount());
		// A bonus turned up on the floor is handed to 선, so no number above 48 stays there.
		for(int n : floor()) assertTrue(n <= 48);
		for(Card card : m.m_UserOpenedSlot.m_listCard) assertTrue(card.IsBonus());	// 선 is the user
		// 50 cards in all: 28 dealt to the two hands and the floor, the bonuses the user took, and
		// the rest in the pile.
		assertEquals(50, 28 + m.m_UserOpenedSlot.m_listCard.size() + m.m_BadakClosedSlot.GetCardCount());

		// A stacked deal: the bonus 49 on the floor and 총통 of month 1 in the user's hand
		AceHelper.m_PopupManager.Clear();	// only if the random deal above was a 총통
		g.m_b총통 = false;
		g.m_i현재게임선 = 1;
		m.Init();
		g.m_유저게임매니저.Init();
		g.m_컴게임매니저.Init();
		m.CardShuffle();
		// dealt 5 user, 5 computer, 4 floor, twice; then the pile
		int[] deal = { 1, 2, 3, 4, 5, 13, 17, 18, 21, 22, 49, 30, 31, 35, 9, 10, 11, 14, 15, 25, 26, 27, 42, 47, 37, 38, 41, 46, 43 };
		// Pushed back to front, so deal[0] is drawn first. The user gets 1 to 5 and then 9, 10,
		// 11, 14, 15, with 1 to 4 making the 총통 of month 1. The floor gets 49, 30, 31, 35 and 37,
		// 38, 41, 46. Then 43, the next card, replaces the bonus 49 that goes to the user.
		for(int i = deal.length - 1; i >= 0; i--)
			m.m_BadakClosedSlot.m_listCard.add(take(deal[i]));
		scene().m_GameMain.fn_패돌리기이펙트();
		until(() -> top() instanceof Popup_총통선택, 10);
		assertEquals(list(49), nums(m.m_UserOpenedSlot.m_listCard));
		assertEquals(list(30, 31, 35, 37, 38, 41, 43, 46), floor());
		assertEquals(1, g.m_i총통카드번호);
		answer(true);	// 고(4배)
		assertTrue(userWaits());
		assertTrue(g.m_유저게임매니저.m_bChongTongPass);
		assertFalse(g.m_b총통);
	}

	@Test
	public void 유저가_낸_패와_뒤집은_패로_바닥패를_먹는다()
	{
		table(c(1, 17, 21), c(25, 26), c(2, 5, 35), c(6, 43), c(), c());
		// 1 takes 2 from the floor, and the flip 6 takes 5. Then the computer's flip 43 lies down
		// on the floor.
		play(1);
		assertEquals(list(1, 2, 5, 6), nums(m.m_UserOpenedSlot.m_listCard));
		assertEquals(list(17, 21), hand(m.m_UserClosedSlot));
		assertEquals(1, m.m_ComClosedSlot.GetCardCount());		// then the computer played
		assertTrue(floor().contains(43));
		assertEquals(0, g.m_유저게임매니저.m_iScore);
		assertEquals(1, g.m_유저게임매니저.m_iTurnCount);
	}

	@Test
	public void 컴퓨터는_AI로_고르고_손패를_숨긴다()
	{
		// Set before table() so that the computer's choices use this level.
		g.m_i컴AI난이도 = 2;
		table(c(17, 21, 23), c(3, 38, 47), c(1, 37), c(31, 40), c(), c());
		// 17 and the flip 31 match nothing and lie down. The computer plays 3 onto 1 and its flip
		// 40 takes 37, leaving 38 and 47 in its hand.
		play(17);
		assertEquals(list(1, 3, 37, 40), nums(m.m_ComOpenedSlot.m_listCard));
		assertEquals(list(38, 47), hand(m.m_ComClosedSlot));
		for(Card card : m.m_ComClosedSlot.m_listCard)
			assertFalse(card.m_bOpen);
		assertTrue(TestApp.shown().contains("card/back.png"));
	}

	@Test
	public void 목표점수에서_고를_하면_목표가_오른다()
	{
		table(c(11, 21, 25), c(46, 47), c(10, 35), c(43, 44), c(1, 29, 41, 2, 6, 14, 18), c());
		// 11 takes 10, and the gathered cards reach the goal score of 7, so the 고/스톱 question
		// comes up.
		play(11);
		assertTrue(top() instanceof Popup_고스톱선택);
		GameManager user = g.m_유저게임매니저;
		assertEquals(7, user.m_iScore);		// 3 광 + 홍단 + 5 띠
		assertTrue(user.m_bGwangBak);
		assertEquals(2, user.m_lScale);
		answer(true);
		assertEquals(1, user.m_iGo);
		assertEquals(9, user.m_iGoalScore);
		assertTrue(userWaits());
	}

	@Test
	public void 스톱하면_결과와_돈이_옮겨지고_다음판이_레벨업으로_열린다()
	{
		table(c(11, 21, 25), c(46, 47), c(10, 35), c(43, 44), c(1, 29, 41, 2, 6, 14, 18), c());
		play(11);
		answer(false);	// 스톱
		assertTrue(top() instanceof Popup_게임결과);
		assertEquals(140, g.m_l게임결과획득머니);		// 7 x 2 (광박) x 10
		// Each side starts at 100 (the 첫뻑 test moves 70 to give 170 and 30). So the user's 100
		// plus 140 gives 240, and the computer's balance reaches 0.
		assertEquals(240, g.fn_Get유저머니());
		assertEquals(0, g.fn_Get컴머니());
		assertEquals(1, g.m_i승리기록);
		assertEquals(1, g.m_i현재게임선);
		assertTrue(g.m_b레벨업);
		tapNode(top().m_spriteNo);		// 확인
		// 확인 on the result leads to level 2, shown by the 레벨업! label, before the next round is
		// dealt.
		until(() -> g.m_i유저레벨 == 2 && find(CCDirector.sharedDirector().getRunningScene(), "레벨업!") != null, 10);
		until(() -> userWaits() || top() != null, 10);
		assertEquals(10, m.m_UserClosedSlot.GetCardCount());
	}

	@Test
	public void 나가리면_다음판은_2배판이다()
	{
		table(c(17), c(21), c(1), c(25, 37), c(), c());
		// Nothing can be captured: 17, the flip 25, the computer's 21 and its flip 37 all match
		// nothing on the floor, so the round ends with no winner.
		TestApp.tap(m.m_UserClosedSlot.GetX(0), m.m_UserClosedSlot.GetY(0));
		until(() -> find(CCDirector.sharedDirector().getRunningScene(), "2배판! 입니다") != null, 10);
		assertEquals(1, g.m_i나가리횟수);
		assertEquals(0, g.m_i게임수기록);
		until(() -> g.m_유저게임매니저.m_lScale == 2, 5);
		assertEquals(2, g.m_유저게임매니저.m_iScaleMilgi);
	}

	@Test
	public void 자동치기는_유저패를_대신_내고_다시_누르면_멈춘다()
	{
		// Five cards a side and a six-card pile, so auto-play has turns to take before it is
		// stopped.
		table(c(1, 5, 9, 13, 17), c(21, 22, 23, 24, 25), c(35), c(37, 38, 39, 40, 41, 42), c(), c());
		tapNode(scene().m_sprite자동치기);
		assertTrue(g.m_b자동치기);
		CCNode label = find(scene().m_sprite자동치기, "자동");
		assertTrue(label.numberOfRunningActions() > 0);
		// Two of the user's five cards played by auto-play.
		until(() -> m.m_UserClosedSlot.GetCardCount() == 3, 15);
		tapNode(scene().m_sprite자동치기);
		assertFalse(g.m_b자동치기);
		assertNotNull(find(CCDirector.sharedDirector().getRunningScene(), "자동 진행을 중지합니다"));
		until(this::userWaits, 10);
		assertEquals(3, m.m_UserClosedSlot.GetCardCount());
		// Stopping ends the label's blinking and returns it to full opacity.
		assertEquals(255, label.getOpacity());

		// stopped while the user's turn waits for the auto pick, a tap on a card waits until the turn opens input
		AceHelper.m_iGameSpeed = 1;
		tapNode(scene().m_sprite자동치기);
		until(() -> g.m_유저게임매니저.m_b선택대기 && !g.m_b터치입력가능, 10);
		tapNode(scene().m_sprite자동치기);
		TestApp.tap(m.m_UserClosedSlot.GetX(0), m.m_UserClosedSlot.GetY(0));
		assertEquals(2, m.m_UserClosedSlot.GetCardCount());
		until(this::userWaits, 10);
		assertEquals(2, m.m_UserClosedSlot.GetCardCount());
	}

	@Test
	public void 손패밖을_누르는_동안_미니뷰()
	{
		table(c(1, 5, 9, 13, 17, 21, 25, 29, 33, 37), c(46, 47), c(35), c(43, 44), c(), c());
		Card last = m.m_UserClosedSlot.GetCardReference(9);
		assertEquals(0.68f, last.getScale(), 0.01f);
		// Pressing at (240, 150), away from the hand, shrinks the hand cards from 0.68 to 0.4 and
		// moves them to y 36 (800 - 764). Releasing restores them.
		TestApp.down(240, 150);
		assertTrue(g.m_b유저패미니뷰모드);
		assertEquals(0.4f, last.getScale(), 0.01f);
		assertEquals(800 - 764, last.getPosition().y, 0.5f);
		TestApp.up(240, 150);
		assertFalse(g.m_b유저패미니뷰모드);
		assertEquals(0.68f, last.getScale(), 0.01f);
		assertEquals(10, m.m_UserClosedSlot.GetCardCount());
	}

	@Test
	public void 뒤로가기_두번이면_메뉴로_가고_판은_이어진다()
	{
		table(c(1, 17, 21), c(25, 26), c(2, 5, 35), c(6, 27), c(), c());
		KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
		S.MainActivity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
		TestApp.idle(0.3f);
		assertTrue(top() instanceof Popup_게임중지);
		S.MainActivity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
		TestApp.tap(m.m_UserClosedSlot.GetX(0), m.m_UserClosedSlot.GetY(0));	// during the exit fade, a card
		tapNode(scene().m_sprite자동치기);	// and the auto-play button
		until(() -> S.SceneManager.m_Scene instanceof Scene_메인, 5);
		// The round stays in progress, so opening the game again resumes it with the same hand, 1,
		// 17, 21.
		assertTrue(g.m_b게임진행중);
		TestApp.idle(0.5f);
		openGame();
		assertTrue(userWaits());
		assertEquals(list(1, 17, 21), hand(m.m_UserClosedSlot));
		play(1);
		assertEquals(list(1, 2, 5, 6), nums(m.m_UserOpenedSlot.m_listCard));
	}

	//=========================================================================================
	// rules
	//=========================================================================================
	@Test
	public void 첫뻑은_바로_받고_자뻑은_네장과_피두장을_먹는다()
	{
		table(c(1, 4, 17), c(25, 37, 46), c(2, 35), c(3, 43, 44), c(), c(7, 8));
		// 1 falls on 2, and the flip 3 makes three of month 1 on the floor. That 뻑 stays in its
		// floor slot, which is why the slot holding card 4's month has 3 cards.
		play(1);
		assertEquals(3, m.m_BadakOpenedSlot.m_slot[m.m_BadakOpenedSlot.FindSlot(m.m_BadakSortSlot.GetCard(4))].size());
		assertEquals(1, g.m_유저게임매니저.m_iBBuk);
		assertEquals(170, g.fn_Get유저머니());		// 첫뻑: 7 x 10
		assertEquals(30, g.fn_Get컴머니());
		// 4 takes its own 뻑's three cards, and the computer gives up 7 and 8. The flip 44 then
		// takes the 43 the computer turned up.
		play(4);
		assertEquals(list(1, 2, 3, 4, 7, 8, 43, 44), nums(m.m_UserOpenedSlot.m_listCard));
		assertEquals(0, m.m_ComOpenedSlot.m_listCard.size());
	}

	@Test
	public void 따닥과_싹쓸은_피를_한장씩_뺏는다()
	{
		table(c(1, 17, 21), c(25, 26), c(2, 3), c(4, 43), c(), c(7, 8, 42));
		// 1 and the flip 4 meet 2 and 3 on the floor. 따닥 takes all four and empties the floor, and
		// each of the two takes one 피 from the computer's 7, 8, 42.
		play(1);
		assertEquals(list(1, 2, 3, 4, 7, 8), nums(m.m_UserOpenedSlot.m_listCard));
		assertEquals(list(42), nums(m.m_ComOpenedSlot.m_listCard));
		assertEquals(170, g.fn_Get유저머니());		// 첫따닥
	}

	@Test
	public void 쪽은_두장을_먹고_피를_뺏는다()
	{
		table(c(17, 21), c(25, 26), c(35), c(18, 43), c(), c(7));
		// 17 matches nothing, and the flip 18 falls on it: 쪽 takes both and takes the computer's
		// 7.
		play(17);
		assertEquals(list(7, 17, 18), nums(m.m_UserOpenedSlot.m_listCard));
		assertEquals(170, g.fn_Get유저머니());		// 첫쪽
	}

	@Test
	public void 피를_뺏기면_그_점수가_바로_준다()
	{
		table(c(17, 21), c(25), c(18, 35), c(43, 26), c(3, 4, 7, 8, 11, 12, 15, 16, 19, 20), c());
		play(17);		// 유저 10피 1점, 컴퓨터는 쪽으로 한 장을 뺏는다
		assertEquals(9, m.m_UserOpenedSlot.GetPeeCount());
		// At 9 피 the user is below 10 again, so the 1 point that 10 피 gave is gone.
		assertEquals(0, g.m_유저게임매니저.m_iScore);
	}

	@Test
	public void 두장중_고르기와_국진_쌍피()
	{
		table(c(1, 17), c(25, 26), c(2, 3, 33), c(36, 43), c(), c());
		play(1);
		assertTrue(top() instanceof Popup_패선택);
		answer(false);			// the second card, 3
		assertTrue(top() instanceof Popup_국진선택);
		answer(true);			// 쌍피
		assertEquals(list(1, 3, 33, 36), nums(m.m_UserOpenedSlot.m_listCard));
		assertTrue(floor().contains(2));
		assertEquals(4, m.m_UserOpenedSlot.GetPeeCount());
		// Taken as 쪽피, the 국진 card counts no longer as a 열끗.
		assertEquals(0, m.m_UserOpenedSlot.GetYeolCount());
	}

	@Test
	public void 폭탄은_네장을_먹고_배수를_올린다()
	{
		table(c(9, 10, 11, 17), c(25, 26), c(12, 35), c(43, 44), c(), c(7));
		// Three of month 3 in hand with 12 on the floor: playing 10 sets off the bomb, which lays
		// down all three and takes 12 with them.
		play(10);
		GameManager user = g.m_유저게임매니저;
		assertEquals(list(7, 9, 10, 11, 12), nums(m.m_UserOpenedSlot.m_listCard));
		assertEquals(list(17), hand(m.m_UserClosedSlot));
		assertEquals(1, user.m_iBomb);
		assertEquals(2, user.m_lScale);
		assertEquals(170, g.fn_Get유저머니());		// 첫폭탄
	}

	@Test
	public void 흔들기를_하면_배수가_오른다()
	{
		table(c(9, 10, 11, 17), c(25, 26), c(35), c(43, 44), c(), c());
		play(9);
		assertTrue(top() instanceof Popup_흔들기선택);
		answer(true);
		assertEquals(1, g.m_유저게임매니저.m_iShake);
		assertEquals(2, g.m_유저게임매니저.m_lScale);
		// Shaking only shows the three, so 9 is still played onto the floor.
		assertTrue(floor().contains(9));
	}

	@Test
	public void 점수와_광박_피박이_돈을_정한다()
	{
		table(c(31, 39), c(25, 26), c(30, 35), c(43, 44), c(1, 9, 45, 5, 13, 17, 21, 3, 4, 7, 8, 11, 12, 15, 16, 48), c(19));
		play(31);
		GameManager user = g.m_유저게임매니저;
		assertTrue(top() instanceof Popup_고스톱선택);
		assertEquals(10, user.m_iScore);	// 3 광 with 비광 2, 고도리 5, 5 열끗 1, 11 피 2
		assertTrue(user.m_bGwangBak);
		assertTrue(user.m_bPeeBak);
		assertFalse(user.m_bGoBak);
		assertEquals(4, user.m_lScale);
		answer(false);
		assertEquals(400, g.m_l게임결과획득머니);		// 10 x 4 x 10
		assertEquals(500, g.fn_Get유저머니());
	}

	@Test
	public void 세번째_고부터_배수가_두배()
	{
		table(c(11, 21, 25), c(46, 47), c(10, 35), c(43, 44), c(1, 29, 41, 2, 6, 14, 18), c());
		GameManager user = g.m_유저게임매니저;
		// Preset as if the user had called 고 twice already, so the next 고 is the third.
		user.m_iGo = 2;
		user.m_iGoalScore = 9;
		play(11);
		assertEquals(9, user.m_iScore);		// 7 + 2 고
		answer(true);
		assertEquals(3, user.m_iGo);
		assertEquals(4, user.m_lScale);		// 3고 x2, 광박 x2
	}
}
