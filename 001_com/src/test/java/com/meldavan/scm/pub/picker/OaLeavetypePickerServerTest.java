/*
 * Checks that the leave-type picker returns only confirmed types. A type is saved at usestatus 1
 * through the screen helpers. A picker query on its name then returns nothing. After confirm moves
 * it to 2, the same query returns exactly that row. The pick helper builds the request the picker
 * itself sends, with condition list, query map and picker parameters, and posts it to the picker
 * query service.
 */
package com.meldavan.scm.pub.picker;

import static com.meldavan.scm.ScreenRequests.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;

import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.server.EOTTestServer;
import com.meldavan.scm.ScreenRequests;
import com.meldavan.scm.pub.oa.leavetype.domain.OaLeavetype;

/**
 * 选择器 · 请假类型选择器（OaLeavetypePicker，MyBatis 语句 selectOaLeavetypeByExample）：在请假类型界面保存并确认
 * 一条类型，选择器只拉入已确认（usestatus 2）的；重复确认被拒绝
 */
public class OaLeavetypePickerServerTest {

	@BeforeClass
	public static void start() throws Exception {
		ScreenRequests.startAndLogin();
	}

	/** 同 OaLeavetypeTableForm.beforeNew：临时状态 1 */
	private static OaLeavetype newType(String name) {
		OaLeavetype t = new OaLeavetype();
		t.setUsestatus(1L);
		t.setLeavename(name);
		t.setHaswages(1L);
		t.setReguladays(0L);
		t.setInputmanid(1L);
		t.setCredate(new Date());
		t.setEntryid(1L);
		return save("oaLeavetype", t);
	}

	/** 同 Picker.query：选择器的附加条件 + "params" 条件，请求 mybatisPicker_pickerQuery */
	private static List pick(String leavename) {
		// Three conditions: the name, usestatus 2, and a "params" entry that wraps a map. The same
		// map also goes in as queryMap.
		List<HighQuery> querylist = new ArrayList<HighQuery>();
		querylist.add(HighQuery.createHighQuery("leavename", leavename));
		querylist.add(HighQuery.createHighQuery("usestatus", 2L));
		Map params = new HashMap();
		params.put("leavename", leavename);
		querylist.add(HighQuery.createHighQuery("params", "params", params));
		Map pickParamMap = new HashMap();
		// The query id is taken from the picker class, so the test follows whatever statement name
		// the picker reports. The namespace is left null.
		pickParamMap.put("queryid", new OaLeavetypePicker().queryRequestName());
		pickParamMap.put("namespace", null);
		Courier req = new Courier();
		req.addObject("domainClass", OaLeavetype.class);
		req.addObject("pickParamMap", pickParamMap);
		req.addObject("queryMap", params);
		req.addObject("querylist", querylist);
		Map resp = EOTTestServer.send(req, "mybatisPicker_pickerQuery").getParamMap();
		// A failed response stops the test here with the server's message, so callers only ever
		// get the entity list back.
		assertTrue(String.valueOf(resp.get("message")), !"failed".equals(resp.get("result")));
		return (List) resp.get("entitys");
	}

	@Test
	public void pickerShowsConfirmedTypesOnly() {
		OaLeavetype type = newType("annual");
		assertEquals(1, query("oaLeavetype", eq("leavename", "annual")).size());
		// The type is still at usestatus 1, so the usestatus 2 condition leaves it out.
		assertEquals(0, pick("annual").size());

		assertEquals(Long.valueOf(2L), ((OaLeavetype) commandOk("oaLeavetype", "confirm", type)).getUsestatus());
		List picked = pick("annual");
		assertEquals(1, picked.size());
		// Ids are compared so that the picked row is this saved type and not some other type with
		// the same name.
		assertEquals(type.getLeavetypeid(), ((OaLeavetype) picked.get(0)).getLeavetypeid());
	}

	@Test
	public void confirmTwiceFails() {
		OaLeavetype type = newType("sick");
		commandOk("oaLeavetype", "confirm", type);
		assertEquals("此条数据已经是正式状态", commandFails("oaLeavetype", "confirm", type));
	}
}
