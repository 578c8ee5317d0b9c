/*
 * Tests how TableParams builds single-table SQL with named parameters, and that it rejects a
 * column that is not a plain name.
 */
package com.meldavan.platform.database.domain;

import static org.junit.Assert.assertEquals;

import java.util.Map;

import org.junit.Test;

/**
 * TableParams 生成的单表语句与参数
 */
public class TableParamsTest {

	@Test
	public void buildsInsertUpdateAndSelect() {
		TableParams tp = new TableParams("bms_calc_usemm");
		tp.addWheres("usemm", 202401L);
		tp.addWheres("stockid", 7L);
		// Where conditions are joined with "and" in the order they were added, and are bound as w_
		// parameters.
		assertEquals("select * from bms_calc_usemm where usemm=:w_usemm and stockid=:w_stockid", tp.getSelectSql());

		tp.addValue("usestatus", "1");
		// A sysdate value is written into the SQL text and gets no parameter.
		tp.addSysdateValue("credate");
		assertEquals("update bms_calc_usemm set usestatus=:v_usestatus,credate=sysdate"
				+ " where usemm=:w_usemm and stockid=:w_stockid", tp.getUpdateSql());
		// The insert uses only the set values; the where columns are left out.
		assertEquals("insert into bms_calc_usemm(usestatus,credate) values(:v_usestatus,sysdate)", tp.getInsertSql());

		Map<String, Object> params = tp.getParams();
		// There are three parameters: two w_ conditions and one v_ value, with the sysdate column
		// adding none.
		assertEquals(3, params.size());
		assertEquals("1", params.get("v_usestatus"));
		assertEquals(202401L, params.get("w_usemm"));
	}

	@Test(expected = IllegalArgumentException.class)
	public void rejectsAColumnThatIsNotAName() {
		// A column string containing SQL is refused with IllegalArgumentException at addValue.
		new TableParams("bms_sk_init").addValue("seqid=1;drop table x", 1L);
	}
}
