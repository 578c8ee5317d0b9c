/*
 * Drives the message queue screen through ScreenRequests after one shared login. Each test saves a
 * message under its own user id, then either queries it back by that id or sends the sendtouser
 * command and checks the returned row.
 */
package com.meldavan.dingtalk.dingsend;

import static com.meldavan.scm.ScreenRequests.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.util.Date;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import com.meldavan.dingtalk.dingsend.domain.DingSend;
import com.meldavan.scm.ScreenRequests;

/**
 * 钉钉 · 待发消息（dingSend）：排一条消息、查回；发送命令对已发出的消息（sendflag 0）不再调用钉钉接口，记录原样返回
 */
public class DingSendServerTest {

	@BeforeClass
	public static void start() throws Exception {
		ScreenRequests.startAndLogin();
	}

	/** 同 DingSendTableForm.beforeNew：文本消息，sendflag -1（未发） */
	private static DingSend newMessage(String userid, double sendflag, long usestatus) {
		DingSend d = new DingSend();
		d.setUsestatus(usestatus);
		d.setCredate(new Date());
		d.setMessagetype("text");
		d.setSendflag(sendflag);
		d.setUserid(userid);
		d.setUsername("user " + userid);
		// Content and user name are built from userid, so "u1" gives "hello u1", the text the
		// query test checks.
		d.setSendcontent("hello " + userid);
		return save("dingSend", d);
	}

	@Test
	public void queuesAndQueriesMessages() {
		DingSend queued = newMessage("u1", -1.0, 0L);
		assertNotNull(queued.getSendid());
		List rows = query("dingSend", eq("userid", "u1"));
		// A count of one holds only while no other row has userid u1, which is why each test uses
		// its own user.
		assertEquals(1, rows.size());
		assertEquals("hello u1", ((DingSend) rows.get(0)).getSendcontent());
	}

	@Test
	public void sentMessageIsNotSentAgain() {
		DingSend sent = newMessage("u2", 0.0, 1L);
		DingSend back = (DingSend) commandOk("dingSend", "sendtouser", sent);
		// sendflag is a Double, so the expected value is boxed as a Double for assertEquals to
		// compare equal objects.
		assertEquals(Double.valueOf(0.0), back.getSendflag());
		assertEquals(Long.valueOf(1L), back.getUsestatus());
	}
}
