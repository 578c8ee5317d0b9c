/*
 * Shows a read-only, newest-first list of sales records in a titled dialog, filtered by whatever
 * customer, goods and customer type the caller set. The three setters must run before the content
 * pane is built, because createDialogContentPane reads them once to assemble the HighQuery
 * criteria and then queries immediately. When a customer type is set, the list is also limited to
 * sales on or after six months before the server's date.
 */
package com.meldavan.scm.gsp.base.goodssarecord.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Vector;

import javax.swing.JComponent;

import org.springframework.richclient.dialog.TitledPageApplicationDialog;

public class GoodsSaRecordDialog extends TitledPageApplicationDialog {
	private Long customid;
	private Long goodsid;
	private Long customertype;

	public Long getCustomertype() {
		return customertype;
	}

	public void setCustomertype(Long customertype) {
		this.customertype = customertype;
	}

	public Long getCustomid() {
		return customid;
	}

	public void setCustomid(Long customid) {
		this.customid = customid;
	}

	public Long getGoodsid() {
		return goodsid;
	}

	public void setGoodsid(Long goodsid) {
		this.goodsid = goodsid;
	}

	EOTDataStore dataStore = new EOTDataStore();
	/**
	 * This anonymous subclass changes only the hidden commands and the sort order, and it reads
	 * from the dialog's own data store.
	 */
	GoodsSaRecordTableForm tableForm = new GoodsSaRecordTableForm(dataStore, "goodsSaRecord") {
		@Override
		protected Vector<String> getUnVisibleCommand() {
			// Hides save, new, delete, modify, query and print so the dialog stays view-only. The
			// super call then applies GoodsSaRecordTableForm's own hidden commands.
			addUnVisibleCommand(getSaveCommandId());
			addUnVisibleCommand(getNewFormObjectCommandId());
			addUnVisibleCommand(getDeleteCommandId());
			addUnVisibleCommand(getModifyCommandId());
			addUnVisibleCommand(getQueryCommandId());
			addUnVisibleCommand(getPrintCommandId());
			return super.getUnVisibleCommand();
		}

		public String getOrderByClause() {
			return "sadate desc";
		}
	};

	/**
	 * Builds the criteria list in order: two fixed filters, then one filter per non-null setter
	 * value. With none of the three set, only the comefrom and usestatus filters apply.
	 */
	protected JComponent createDialogContentPane() {
		JComponent control = tableForm.getControl();
		List<HighQuery> querylist = new ArrayList<HighQuery>();
		HighQuery query = new HighQuery();
		query = new HighQuery();
		// Both fixed filters require the column to equal 1, whatever the caller set.
		query.setProperties("comefrom");
		query.setValue1(1L);
		query.setType("=");
		query.setSelect(true);
		query.setClassType(Long.class);
		querylist.add(query);

		query = new HighQuery();
		query.setProperties("usestatus");
		query.setValue1(1L);
		query.setType("=");
		query.setSelect(true);
		query.setClassType(Long.class);
		querylist.add(query);
		if (this.getCustomid() != null) {
			query = new HighQuery();
			query.setProperties("customid");
			query.setValue1(this.getCustomid());
			query.setType("=");
			query.setSelect(true);
			query.setClassType(Long.class);
			querylist.add(query);
		}
		if (this.getGoodsid() != null) {
			query = new HighQuery();
			query.setProperties("goodsid");
			query.setValue1(this.getGoodsid());
			query.setType("=");
			query.setSelect(true);
			query.setClassType(Long.class);
			querylist.add(query);
		}
		if (this.getCustomertype() != null) {
			query = new HighQuery();
			query.setProperties("customer.customertype");
			query.setValue1(this.getCustomertype());
			query.setType("=");
			query.setSelect(true);
			query.setClassType(Long.class);
			querylist.add(query);
			// only sales of the last six months
			HighQuery qquery = new HighQuery();
			qquery.setProperties("sadate");
			// Uses the server's date rather than the client clock. Calendar.add clamps the day of
			// month, so going back six months from the 31st lands on the last day of a shorter
			// month.
			Date dqdate = tableForm.getServerSysdate();
			Calendar cl = Calendar.getInstance();
			cl.setTime(dqdate);
			cl.add(Calendar.MONTH, -6);
			dqdate = cl.getTime();
			qquery.setValue1(dqdate);
			qquery.setType(">=");
			qquery.setSelect(true);
			qquery.setClassType(Long.class);
			querylist.add(qquery);
		}

		// Runs the query once, at pane creation; calling the setters afterwards does not refresh
		// the list.
		tableForm.doQuery(querylist);
		return control;
	}

	protected String getTitle() {
		return "查看客户历史销售记录";
	}

	protected boolean onFinish() {
		tableForm.getFormObject();
		return true;
	}
}
