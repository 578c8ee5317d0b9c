/*
 * Exercises the member-card commands through PubBaseServer. A card type of length 8 is saved once
 * before the tests, and batchGenCards generates cards against it. The cards are read back through
 * the selectMemberInfoByExample query, and changeUsestatus switches their status. The second test
 * checks the messages returned for a card number longer than the type allows, for an unknown type
 * id and for a voided card. Both tests use the static cardType, so start has to run before either
 * of them.
 */
package com.meldavan.scm.retail.base.memberinfo.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.math.BigDecimal;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.pub.base.PubBaseServer;
import com.meldavan.scm.retail.base.memberCardType.domain.MemberCardType;
import com.meldavan.scm.retail.base.memberinfo.batchgencardsdlg.BatchGenCards;
import com.meldavan.scm.retail.base.memberinfo.domain.MemberInfo;

/**
 * 会员：卡类型（memberCardTypeView）保存，会员卡批量生成（memberInfo_batchGenCards）、按 MyBatis 查询查回、启用/挂失；
 * 卡号超长、卡类型不存在、作废卡不能操作
 */
public class MemberInfoActionTest {

	/**
	 * Saved once in start and shared by both tests; its generated id is what genCards sends as the
	 * card type.
	 */
	private static MemberCardType cardType;

	@BeforeClass
	public static void start() throws Exception {
		PubBaseServer.start();
		MemberCardType t = PubBaseServer.fresh(new MemberCardType());
		t.setCardopcode("VIP");
		t.setCardtypename("VIP卡");
		t.setLen(8L);
		t.setUsestatus(1L);
		// The id checked next comes from the entity that save hands back, not from the unsaved t.
		cardType = PubBaseServer.save("memberCardType", t);
		assertNotNull(cardType.getInscardtypeid());
	}

	/**
	 * Builds the batch-generation request for place point 1 and sends it as the batchGenCards
	 * parameter of the memberInfo command; the prefix plus the start number must fit within the
	 * card type's length.
	 */
	private static Courier genCards(Long typeid, String prefix, String begin, int amount) {
		BatchGenCards b = new BatchGenCards();
		b.setCardTypeId(typeid);
		b.setPlacePointId(1L);
		b.setPrefixStr(prefix);
		b.setBeginCardNoStr(begin);
		b.setCardAmount(new BigDecimal(amount));
		return PubBaseServer.command("memberInfo", "batchGenCards", PubBaseServer.params("batchGenCards", b));
	}

	@Test
	public void generatesCardsQueriesThemAndStartsOne() {
		// The prefix "V" takes one of the type's 8 places, so the numbers 1 to 3 are padded to
		// seven digits, V0000001 to V0000003; the query below looks up the second one.
		Courier resp = genCards(cardType.getInscardtypeid(), "V", "1", 3);
		assertEquals(String.valueOf(resp.getParamMap().get("message")), "success", resp.getParamMap().get("result"));
		assertEquals(3, ((List) resp.getParamMap().get("entitys")).size());

		List found = PubBaseServer.query("memberInfo", "selectMemberInfoByExample", HighQuery.createHighQuery("insidercardno", "V0000002"));
		assertEquals(1, found.size());
		MemberInfo card = (MemberInfo) found.get(0);
		assertEquals(Long.valueOf(5), card.getUsestatus()); // generated cards start stopped

		// MemberInfoTableForm: sendToServer("changeUsestatus", {type: <command>}, rows)
		resp = PubBaseServer.command("memberInfo", "changeUsestatus", PubBaseServer.params("type", "startMemberCard"), card);
		// The row's message is passed as the failure text and 0 is the expected result.
		assertEquals(PubBaseServer.row(resp, 0).getEot_message(), 0, PubBaseServer.row(resp, 0).getEot_result());
		// Reads the card again by insiderid so the check sees the stored status rather than the
		// local object.
		assertEquals(Long.valueOf(1), ((MemberInfo) PubBaseServer.query("memberInfo", "selectMemberInfoByExample",
				HighQuery.createHighQuery("insiderid", card.getInsiderid())).get(0)).getUsestatus());
	}

	@Test
	public void refusesBadCardNumbersUnknownTypesAndInvalidCards() {
		// "VV" plus the seven-digit "9999999" makes 9 characters against the type's 8, so
		// generation is refused with the length message.
		Courier resp = genCards(cardType.getInscardtypeid(), "VV", "9999999", 1);
		assertEquals("前缀加卡号的总位数大于卡类型定义的位数！", resp.getParamMap().get("message"));
		// No card type has id -1, and the refusal message carries that id back.
		resp = genCards(-1L, "", "1", 1);
		assertEquals("没有找到对应卡类型，卡类型ID：-1", resp.getParamMap().get("message"));

		// The prefix "X" keeps this card's number apart from the V cards made by the other test.
		MemberInfo card = (MemberInfo) ((List) genCards(cardType.getInscardtypeid(), "X", "1", 1).getParamMap().get("entitys")).get(0);
		card.setUsestatus(3L); // 作废
		// The card is stored as voided first, so the loss-report command meets status 3 and its
		// row message refuses the operation.
		card = PubBaseServer.save("memberInfo", card);
		resp = PubBaseServer.command("memberInfo", "changeUsestatus", PubBaseServer.params("type", "lossMemberCard"), card);
		assertEquals("作废状态不允许进行该操作！", PubBaseServer.row(resp, 0).getEot_message());
	}
}
