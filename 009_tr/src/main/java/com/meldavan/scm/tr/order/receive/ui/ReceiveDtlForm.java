/*
 * Drives the detail-line editor of a goods receipt, keeping a ReceiveDtl's lot, date and quantity
 * fields consistent as the user types. onValueChanged sends each edited field to its handler. Lot
 * numbers go through findLot to the server and then to the factory and check-code tables. Dates
 * are checked against the server clock and turned into expiry dates by genInvaliddate, and each
 * whole/scatter pair is recombined with the goods detail's packsize into a total and a package
 * count. Required, hidden, read-only and enabled rules come from the goods record, the parent
 * ReceiveDoc and two settings, autofixpos and StrictControl, read from sys_npbusi_config; onCheck
 * reruns the expiry reminder before saving and can veto it.
 */
package com.meldavan.scm.tr.order.receive.ui;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.base.communication.EOTReqHelper;
import com.meldavan.platform.cache.EOTCacheOnClient;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.DateHelper;
import com.meldavan.platform.util.EOTServerHelper;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.lot.domain.LotNumber;
import com.meldavan.scm.pub.base.storageaccount.domain.Storage;
import com.meldavan.scm.pub.constant.GoodsConstant;
import com.meldavan.scm.pub.constant.ReceiveDocConstant;
import com.meldavan.scm.puberp.DoubleArith;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.tr.base.storer.domain.StSection;
import com.meldavan.scm.tr.base.storer.domain.Storer;
import com.meldavan.scm.tr.order.receive.domain.ReceiveDoc;
import com.meldavan.scm.tr.order.receive.domain.ReceiveDtl;

import java.awt.Font;
import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JComponent;
import javax.swing.JFormattedTextField;
import javax.swing.JOptionPane;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Beyond the superclass, the form keeps two pieces of state: the goods record cached by
 * isFieldNecessary, and the autofixpos setting, which the quantity handlers and isFieldNecessary
 * load on first need. isFieldEnable reads autofixpos without loading it.
 */
@SuppressWarnings("unchecked")
public class ReceiveDtlForm extends EOTForm
{
	private static final long serialVersionUID = 1L;

	/**
	 * Filled on the first isFieldNecessary call from the form's goods id and reused by every later
	 * call. No shown code clears it, so it keeps the goods that was on the form at that first
	 * call.
	 */
	private Goods goods;

	/**
	 * The model id also becomes the component id given to setId, after the superclass has bound
	 * the detail entity.
	 */
	public ReceiveDtlForm(ReceiveDtl receiveDtl, String modelid)
	{
		super(receiveDtl, modelid);
		this.setId(modelid);
	}

	/**
	 * Section keys in display order, from basic and lot data through eligibility, cold-chain and
	 * quantity data to the remaining fields.
	 */
	public String[] getFormSeparators()
	{
		return new String[]
		{ "baseinfo", "lotinfo", "eligib", "coldstoragemessage", "quantitymessage", "otherinfo" };
	}

	public boolean getInitFlag()
	{
		return false;
	}

	/**
	 * Prints the changed control to standard output and leaves all handling to the superclass;
	 * field-level logic lives in onValueChanged.
	 */
	@Override
	public void onChanged(JComponent control, Object changedValue, Object originPropertyValue)
	{
		System.out.println(control);
		super.onChanged(control, changedValue, originPropertyValue);
	}

	/**
	 * Holds the autofixpos business setting as text, with null meaning not yet loaded. "0" makes
	 * the position number required whenever any whole or scatter quantity is received, and "1"
	 * enables the position picker. Any other value leaves the position optional.
	 */
	private String autofixpos;

	public String getAutofixpos()
	{
		return autofixpos;
	}

	public void setAutofixpos(String autofixpos)
	{
		this.autofixpos = autofixpos;
	}

	/**
	 * Appends the subsystem id into the SQL and takes the value column of the first row. nvl turns
	 * a null stored value into 0, and when no row exists for the subsystem the setting also falls
	 * back to "0".
	 */
	private void setAutoFixValue()
	{
		String sql = new StringBuilder("select nvl(value,0) value from sys_npbusi_config t where t.keyword =")
				.append("'autofixpos'").append(" and t.entryid =").append(this.getSubsystemid()).toString();
		Map params = new HashMap();
		List<Map<String, String>> list = this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, params, null);
		if (list != null && list.size() > 0)
		{
			this.setAutofixpos((String) (list.get(0).get("value")));
		}
		else
			this.setAutofixpos("0");

	}

	/**
	 * Only a document whose usestatus equals USESTATUS_LEVEL_1_NORMAL gets a special list. Sales
	 * returns lock every lot field, RE_TYPE_SU documents lock the unqualified whole and scatter
	 * fields, and every other case gets the superclass list. A special list replaces the
	 * superclass list rather than adding to it.
	 */
	@Override
	protected String getReadOnlyPropertyNames()
	{
		ReceiveDtl receiveDtl = (ReceiveDtl) this.getTmpFormObject();
		ReceiveDoc receiveDoc = receiveDtl.getReceiveDoc();
		Long usestatus = receiveDoc.getUsestatus();
		// Null usestatus and retype are read as 0, so the equals tests below never meet a null.
		usestatus = (usestatus == null ? 0 : usestatus);

		receiveDtl.getLotid();

		if (usestatus.equals(ReceiveDocConstant.USESTATUS_LEVEL_1_NORMAL))
		{
			Long retype = receiveDoc.getRetype();
			retype = (retype == null ? 0 : retype);
			if (retype.equals(ReceiveDocConstant.RE_TYPE_SA_RETURN))
			{
				return ("lotNumber.lotno,lotNumber.proddate,lotNumber.invaliddate,lotNumber.approvedocno,lotNumber.checkno,lotNumber.printset,lotNumber.killlotno,lotNumber.killdate,lotNumber.factoryname,lotNumber.registdocno");
			}
			else if (retype.equals(ReceiveDocConstant.RE_TYPE_SU))
			{
				return "unwholeqty,unscatterqty";
			}

		}
		return super.getReadOnlyPropertyNames();
	}

	/**
	 * Checks run in order. The approval document number is hidden when the client cache's
	 * systemType is "2" and otherwise always shown, bypassing the superclass. The listed price
	 * fields are hidden for employees named in the isHidePrice subsystem parameter, and every
	 * other field goes to the superclass.
	 */
	@Override
	public Boolean isHideField(String field)
	{
		if (field.equals("lotNumber.approvedocno") && EOTCacheOnClient.systemType != null && EOTCacheOnClient.systemType.equals("2"))
		{
			return true;
		}
		if (field.equals("lotNumber.approvedocno"))
		{
			return false;
		}
		else if ("realprice".equals(field) || "total".equals(field) || "reprooutdoctotal".equals(field) || "lowestprice".equals(field) || "lastprice".equals(field)
				|| "supplylastprice".equals(field) || "unitprice".equals(field))
		{
			// The parameter is a comma-separated list of employee ids matched as exact strings, so
			// "12,305" hides prices for employees 12 and 305 but not for 30. If reading or
			// splitting it throws, the stack trace is printed and the decision falls through to
			// the superclass.
			Long employeeid = ErpClientUserManager.getEmployee().getEmployeeid();

			try
			{
				String isHidePrice = this.getSubSysParam(this.getSubsystemid(),"isHidePrice" );
				String result[] = isHidePrice.split(",");
				for (int i = 0; i < result.length; i++)
				{
					if (employeeid.toString().equals(result[i]))
					{
						return true;
					}

				}
				
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}

		}

		return super.isHideField(field);
	}

	/**
	 * Each field goes to its own handler; storageid, goodsdtlid and the totals unqualifiedqty,
	 * unrefuseqty and unintrustqty are named but do nothing here. The superclass is then always
	 * notified, except when an arrival date is rejected, which returns early.
	 */
	@Override
	public void onValueChanged(String fieldName, Object newValue, Object oldValue)
	{
		if ("lotNumber.lotno".equals(fieldName))
		{
			onlotChange(fieldName, newValue);
		}
		else if ("lotNumber.proddate".equals(fieldName))
		{
			onProddateChange(fieldName, newValue);
		}
		else if ("lotNumber.invaliddate".equals(fieldName))
		{
			onvaliddateChange(fieldName, newValue);
		}
		else if ("storageid".equals(fieldName))
		{

		}
		else if ("goodsdtlid".equals(fieldName))
		{

		}
		else if ("goodsqty".equals(fieldName))
		{
			onGoodsQtyChange(fieldName, newValue);

		}
		else if ("wholeqty".equals(fieldName))
		{
			onWholeqtyChange(fieldName, newValue);
		}
		else if ("scatterqty".equals(fieldName))
		{
			onScatterqtyChange(fieldName, newValue);
		}
		else if ("unqualifiedqty".equals(fieldName))
		{

		}
		else if ("unwholeqty".equals(fieldName))
		{
			onUnwholeqtyChange(fieldName, newValue);
		}
		else if ("unscatterqty".equals(fieldName))
		{
			onUnscatterqtyChange(fieldName, newValue);
		}
		else if ("unrefuseqty".equals(fieldName))
		{

		}
		else if ("unrefusewholeqty".equals(fieldName))
		{
			onUnrefusewholeqtyChange(fieldName, newValue);
		}
		else if ("unrefusescatterqty".equals(fieldName))
		{
			onUnrefusescatterqtyChange(fieldName, newValue);
		}
		else if ("unintrustqty".equals(fieldName))
		{

		}
		else if ("unintrustwholeqty".equals(fieldName))
		{
			onUnintrustwholeqtyChange(fieldName, newValue);
		}
		else if ("unintrustscatterqty".equals(fieldName))
		{
			onUnintrustscatterqtyChange(fieldName, newValue);
		}
		else if ("goodsStatus.goodsstatusid".equals(fieldName))
		{
			// Quality status 1 is the only status that leaves the unqualified reason optional; any
			// other status id makes it required. The new value must be non-null here, since it is
			// parsed from its string form.
			Long goodsstatusid = Long.valueOf(newValue.toString());
			if (!goodsstatusid.equals(1L))
			{
				this.setFieldNecessary("unqualtfiedmemo");
			}
			else
			{
				this.setFieldUnNecessary("unqualtfiedmemo");
			}

		}
		else if ("arrivedate".equals(fieldName))
		{
			// Both dates are formatted as zero-padded yyyy-MM-dd text, so string order matches
			// calendar order and the check works by day. An arrival later today passes; tomorrow
			// is reset to the previous value with a warning.
			Date date = (Date) this.getPropertyValue("arrivedate");
			Date serverSysDate = EOTServerHelper.getServerSysDate();
			SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
			String sysdate = dateFormat.format(serverSysDate);
			String pro = dateFormat.format(date);
			if (pro.compareTo(sysdate) > 0)
			{
				this.resetProperty("arrivedate");
				showMessage("警告", "到货日期不能超过今天！");
				return;
			}
		}

		super.onValueChanged(fieldName, fieldName, oldValue);
	}

	// 输入一个新的批号
	private void onlotChange(String fieldName, Object newValue)
	{
		// Clearing the lot number does nothing, and nothing happens until the detail has goods.
		// The goods is reloaded by id so that validflag, the approval and registration numbers and
		// the factory come from the stored record.
		if (newValue == null || "".equals(newValue))
		{
			return;
		}

		ReceiveDtl receiveDtl = (ReceiveDtl) this.getTmpFormObject();
		ReceiveDoc receiveDoc = receiveDtl.getReceiveDoc();
		Goods goods2 = receiveDtl.getGoods();
		if (goods2 == null)
		{
			return;
		}
		Long goodsid = goods2.getGoodsid();
		String hql = new StringBuilder("From  Goods as g where g.goodsid=").append(goodsid).toString();
		List goodslist = this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, null, Goods.class);
		if (goodslist == null || goodslist.size() < 1)
		{
			this.showMessage("提示", new StringBuilder("未查询到到ID为").append(goodsid).append("的货品信息,请检查！").toString());
		}

		Goods goods = (Goods) goodslist.get(0);
		// A null validflag counts as 1, meaning the goods carries an expiry, and then production
		// and expiry dates become required; otherwise they are optional. Both branches leave the
		// two date fields editable.
		Long validflag = goods.getValidflag();// 是否有有效期
		if (validflag == null)
		{
			validflag = 1l;
		}
		if (!validflag.equals(1l))
		{
			this.canEditable("lotNumber.invaliddate", true);
			this.canEditable("lotNumber.proddate", true);

			this.setFieldUnNecessary("lotNumber.invaliddate");
			this.setFieldUnNecessary("lotNumber.proddate");
		}
		else
		{
			this.canEditable("lotNumber.invaliddate", true);
			this.canEditable("lotNumber.proddate", true);

			this.setFieldNecessary("lotNumber.invaliddate");
			this.setFieldNecessary("lotNumber.proddate");
		}
		String approvedocno, registdocno, factoryname;
		approvedocno = goods.getApprovedocno();
		registdocno = goods.getRegistdocno();
		Long factoryid = goods.getFactoryid();
		Map facmap = null;
		// The factory name is looked up by the goods' factoryid and read from the first row under
		// the upper-case key FACTORYNAME. With no factory id or no row it stays null.
		if (factoryid != null)
		{
			String sql = new StringBuilder("select f.factoryname factoryname from pub_factory f where f.factoryid=").append(factoryid).toString();
			List faclist = this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, null, null);
			if (faclist != null && faclist.size() > 0)
			{
				facmap = (Map) faclist.get(0);
				factoryname = (String) facmap.get("FACTORYNAME");
			}
			else
			{
				factoryname = null;
			}
		}
		else
			factoryname = null;

		// Asks the server for the lot by its number and goods; the reply's eotstatus decides which
		// path below is taken.
		LotNumber findLot = this.findLot(newValue.toString(), goods);

		Date proddate = null;
		String lotno = String.valueOf(newValue);

		// A negative eotstatus gets a fresh LotNumber. Its lot number, approval and registration
		// numbers and factory name come from the goods record, only the lotid comes from the
		// server reply, and both dates are cleared for the user to enter. Any other status binds
		// the returned lot itself.
		if (findLot.getEotstatus() != null && findLot.getEotstatus() < 0)
		{
			// For goods with an expiry, the new lot and lotid are also written straight onto the
			// ReceiveDtl; the branch for goods without an expiry sets only the form properties. An
			// exception in either branch is printed, and the form keeps whatever was set before
			// the failure.
			if (validflag.equals(1l))
			{
				try
				{
					LotNumber lotNumber = new LotNumber();
					lotNumber.setLotno(lotno);
					lotNumber.setApprovedocno(approvedocno);
					lotNumber.setRegistdocno(registdocno);
					lotNumber.setFactoryname(factoryname);
					lotNumber.setLotid(findLot.getLotid());
					receiveDtl.setLotid(findLot.getLotid());
					receiveDtl.setLotNumber(lotNumber);
					this.setPropertyValueSilent("lotNumber", lotNumber);
					this.setPropertyValueSilent("lotid", findLot.getLotid());
					this.setPropertyValueSilent("lotNumber.proddate", null);
					this.setPropertyValueSilent("lotNumber.invaliddate", null);

				}
				catch (Exception e)
				{
					e.printStackTrace();
				}

			}
			else
			{
				try
				{
					LotNumber lotNumber = new LotNumber();
					lotNumber.setLotno(lotno);
					lotNumber.setApprovedocno(approvedocno);
					lotNumber.setRegistdocno(registdocno);
					lotNumber.setFactoryname(factoryname);
					this.setPropertyValueSilent("lotid", findLot.getLotid());
					this.setPropertyValueSilent("lotNumber.proddate", null);
					this.setPropertyValueSilent("lotNumber.invaliddate", null);
					this.setPropertyValueSilent("lotNumber", lotNumber);
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
			}

		}
		else
		{
			// When getDbStatus returns 1, the detail and its parent document are first flagged
			// DBSTATUS_MODIFIED. Both branches then bind the same lot, push its expiry date
			// through the non-silent setter, and attach the goods to the lot before storing it on
			// the detail.
			int dbstatus = receiveDtl.getDbStatus();
			if (dbstatus == 1)
			{
				receiveDtl.setDbStatus(EOTConstant.DBSTATUS_MODIFIED);
				receiveDoc.setDbStatus(EOTConstant.DBSTATUS_MODIFIED);
				this.setPropertyValueSilent("lotNumber", findLot);
				this.setPropertyValueSilent("lotid", findLot.getLotid());
				this.setPropertyValue("lotNumber.invaliddate", findLot.getInvaliddate());
				findLot.setGoods(goods);
				receiveDtl.setLotNumber(findLot);
				receiveDtl.setLotid(findLot.getLotid());
			}
			else
			{
				this.setPropertyValueSilent("lotNumber", findLot);
				this.setPropertyValueSilent("lotid", findLot.getLotid());
				this.setPropertyValue("lotNumber.invaliddate", findLot.getInvaliddate());
				findLot.setGoods(goods);
				receiveDtl.setLotNumber(findLot);
				receiveDtl.setLotid(findLot.getLotid());
			}
			String checkcode = "";

			// 批号中的单引号需转义
			String sql = new StringBuilder("select t.checkcode from bms_lot_info t where t.entryid=").append(this.getSubsystemid())
					.append(" and t.lotid in (select a.lotid from bms_lot_def a where a.lotno= '").append(lotno.replace("'", "''")).append("')").toString();
			Map params = new HashMap();
			// The lot number goes into the SQL literal with each quote doubled, so A'1 is sent as
			// 'A''1'. The check code of the first matching lot in this subsystem is shown, or null
			// when none matches.
			List<Map<String, String>> list = this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, params, null);
			if (list != null && list.size() > 0)
			{
				checkcode = (String) (list.get(0).get("checkcode"));
			}

			else
			{
				checkcode = null;
			}
			this.setPropertyValue("checkcode", checkcode);
		}

	}

	private void onvaliddateChange(String fieldName, Object value)
	{
		Goods recgoods = (Goods) this.getPropertyValue("goods");
		// An expiry date is only handled once goods is entered; a goods id below zero counts as no
		// goods.
		if (recgoods == null || recgoods.getGoodsid() < 0)
		{
			this.showMessage("提示", "必须先录入货品!");
			return;
		}
		Long goodsid = recgoods.getGoodsid();
		String hql = new StringBuilder("From  Goods as g where g.goodsid=").append(goodsid).toString();
		List goodslist = this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, null, Goods.class);
		if (goodslist == null || goodslist.size() < 1)
		{
			this.showMessage("提示", new StringBuilder("未查询到到ID为").append(goodsid).append("的货品信息,请检查！").toString());
		}

		Goods goods = (Goods) goodslist.get(0);
		// A cleared date is accepted without checks, but only after the goods lookup has already
		// run.
		if (value == null)
		{
			return;
		}
		Long validflag = goods.getValidflag();
		if (validflag == null)
		{
			validflag = 1L;
		}
		if (!validflag.equals(1L) && ObjectHelper.isNULL(value))
		{
			return;
		}
		Date validdate = (Date) value;
		// For goods with an expiry, remindValid may show its own near-expiry message and returns
		// text only for an already expired date, which is shown here. Either way the date is kept,
		// not rejected.
		if (validflag.equals(1L))
		{
			String str = remindValid(goods, validdate);
			if (!ObjectHelper.isNULL(str))
				this.showMessage("货品失效提醒", str);
		}

		// The accepted date is stored on lotNumber.invaliddate through the silent setter.
		if (!ObjectHelper.isNULL(validdate))
		{
			this.setPropertyValueSilent("lotNumber.invaliddate", validdate);
		}

	}

	private void onProddateChange(String fieldName, Object newValue)
	{
		// Same goods precondition and null handling as onvaliddateChange.
		Goods recgoods = (Goods) this.getPropertyValue("goods");
		if (recgoods == null || recgoods.getGoodsid() < 0)
		{
			this.showMessage("提示", "必须先录入货品!");
			return;
		}
		Long goodsid = recgoods.getGoodsid();
		String hql = new StringBuilder("From  Goods as g where g.goodsid=").append(goodsid).toString();
		List goodslist = this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, null, Goods.class);
		if (goodslist == null || goodslist.size() < 1)
		{
			this.showMessage("提示", new StringBuilder("未查询到到ID为").append(goodsid).append("的货品信息,请检查！").toString());
		}

		Goods goods = (Goods) goodslist.get(0);
		if (newValue == null)
		{
			return;
		}
		// 判断是否有有效期，即是否存在生产日期
		Long validflag = goods.getValidflag();
		if (validflag == null)
		{
			validflag = 1L;
		}
		if (!validflag.equals(1L) && ObjectHelper.isNULL(newValue))
		{
			return;
		}
		// The date is reread from the form and compared with the server date as yy/MM/dd text, so
		// any time on today's date passes. A later day is reset with a warning before any expiry
		// is derived.
		Date date = (Date) this.getPropertyValue(fieldName);
		Date serverSysDate = EOTServerHelper.getServerSysDate();
		SimpleDateFormat dateFormat = new SimpleDateFormat("yy/MM/dd");
		String sysdate = dateFormat.format(serverSysDate);
		String pro = dateFormat.format(date);
		if (pro.compareTo(sysdate) > 0)
		{
			this.resetProperty("lotNumber.proddate");
			showMessage("警告", "生产日期不能大于当前日期！");
			return;
		}

		// Only goods with an expiry get an automatic expiry date, computed by genInvaliddate from
		// this production date and written with the non-silent setter.
		if (date != null && validflag.equals(1L))
		{
			Date invdate = this.genInvaliddate(goods, date);
			this.setPropertyValue("lotNumber.invaliddate", invdate);
		}
	}

	// 实收总数改变
	private void onGoodsQtyChange(String fieldName, Object newValue)
	{
		// A cleared total is treated as zero, which zeroes the package count and both split
		// fields; otherwise the entered total is split. All four fields are rewritten silently,
		// including the total itself.
		if (newValue == null)
		{
			// 实收总数赋值默认0
			BigDecimal packsize = (BigDecimal) this.getPropertyValue("goodsDetail.packsize"); // 换包装量
			BigDecimal goodsqty = BigDecimal.ZERO; // 实收总数
			BigDecimal packqty = BigDecimal.ZERO; // 实收包装量
			BigDecimal wholeqty = BigDecimal.ZERO; // 实收整数
			BigDecimal scatterqty = BigDecimal.ZERO; // 实收零散
			if (packsize != null) // 计算实收包装量
			{
				// Worked example: goodsqty 25 with packsize 12 splits into wholeqty 2 and
				// scatterqty 1, and packqty is 25/12 at six decimals, 2.083333. Without a
				// packsize, the split fields and packqty stay zero.
				BigDecimal[] divideAndRemainder = goodsqty.divideAndRemainder(packsize); // 实收整数赋值
				wholeqty = divideAndRemainder[0];
				scatterqty = divideAndRemainder[1];
				packqty = goodsqty.divide(packsize, 6);
			}
			this.setPropertyValueSilent("goodsqty", goodsqty);
			this.setPropertyValueSilent("packqty", packqty);
			this.setPropertyValueSilent("wholeqty", wholeqty);
			this.setPropertyValueSilent("scatterqty", scatterqty);
		}
		else
		{
			// 计算赋值
			BigDecimal packsize = (BigDecimal) this.getPropertyValue("goodsDetail.packsize"); // 换包装量
			BigDecimal goodsqty = new BigDecimal(newValue.toString()); // 实收总数
			BigDecimal packqty = BigDecimal.ZERO; // 实收包装量
			BigDecimal wholeqty = BigDecimal.ZERO; // 实收整数
			BigDecimal scatterqty = BigDecimal.ZERO; // 实收零散
			if (packsize != null) // 计算实收包装量
			{
				BigDecimal[] divideAndRemainder = goodsqty.divideAndRemainder(packsize); // 实收整数赋值
				wholeqty = divideAndRemainder[0];
				scatterqty = divideAndRemainder[1];
				packqty = goodsqty.divide(packsize, 6);
			}
			this.setPropertyValueSilent("goodsqty", goodsqty);
			this.setPropertyValueSilent("packqty", packqty);
			this.setPropertyValueSilent("wholeqty", wholeqty);
			this.setPropertyValueSilent("scatterqty", scatterqty);

		}
	}

	// 实收整数改变
	public void onWholeqtyChange(String fieldName, Object newValue)
	{
		// Works the reverse way from onGoodsQtyChange: the total is rebuilt from whole packages
		// plus the scatter already on the form. A cleared whole count is taken as 0 and written
		// back.
		if (newValue == null)
		{
			// 计算赋值
			BigDecimal packsize = (BigDecimal) this.getPropertyValue("goodsDetail.packsize"); // 换包装量
			BigDecimal scatterqty = (BigDecimal) getPropertyValue("scatterqty"); // 零散
			BigDecimal packqty = BigDecimal.ZERO; // 实收包装量
			BigDecimal wholeqty = BigDecimal.ZERO; // 实收整数
			BigDecimal goodsqty = BigDecimal.ZERO; // 实收总数
			// Worked example: packsize 10, wholeqty 3 and scatterqty 4 give goodsqty 3*10+4 = 34
			// and packqty 34/10 = 3.4. A missing or non-positive packsize ignores the whole count
			// and sets both total and packqty to the scatter count.
			if (packsize != null && packsize.compareTo(BigDecimal.ZERO) > 0)
			{
				goodsqty = DoubleArith.add(DoubleArith.mul(packsize, wholeqty), scatterqty);
				packqty = DoubleArith.div(goodsqty, packsize, 6);
			}
			else
			{
				goodsqty = scatterqty;
				packqty = goodsqty;
			}

			this.setPropertyValueSilent("wholeqty", wholeqty);
			this.setPropertyValueSilent("packqty", packqty);
			this.setPropertyValueSilent("goodsqty", goodsqty);

		}
		else
		{
			// 计算赋值
			BigDecimal packsize = (BigDecimal) this.getPropertyValue("goodsDetail.packsize");
			BigDecimal scatterqty = (BigDecimal) getPropertyValue("scatterqty"); // 零散
			BigDecimal packqty = BigDecimal.ZERO; // 实收包装量
			BigDecimal wholeqty = new BigDecimal(newValue.toString()); // 实收整数
			BigDecimal goodsqty = BigDecimal.ZERO; // 实收总数
			if (packsize != null && packsize.compareTo(BigDecimal.ZERO) > 0)
			{
				goodsqty = DoubleArith.add(DoubleArith.mul(packsize, wholeqty), scatterqty);
				packqty = DoubleArith.div(goodsqty, packsize, 6);
			}
			else
			{
				goodsqty = scatterqty;
				packqty = goodsqty;
			}
			this.setPropertyValueSilent("packqty", packqty);
			this.setPropertyValueSilent("goodsqty", goodsqty);
		}
		// The setting is loaded on the first quantity edit that needs it and then reused for the
		// life of the form.
		if (ObjectHelper.isNULL(autofixpos))
		{
			this.setAutoFixValue();
		}
		// With autofixpos "0", a position is required only when stock is actually received;
		// wholeqty 0 and scatterqty 0 make it optional again. The whole count tested is the newly
		// entered one (zero when cleared), checked together with the scatter value on the form.
		if ("0".equals(autofixpos))
		{
			BigDecimal scatterqty = (BigDecimal) getPropertyValue("scatterqty"); // 零散
			BigDecimal wholeqty = newValue == null ? BigDecimal.ZERO : (new BigDecimal(newValue.toString()));
			if (scatterqty.compareTo(BigDecimal.ZERO) > 0 || wholeqty.compareTo(BigDecimal.ZERO) > 0)
			{
				this.setFieldNecessary("stPos.posno");
			}
			else
			{
				// 实收整数 零散件都为0 库位字段不必录入
				this.setFieldUnNecessary("stPos.posno");
			}
		}
		else
		{
			this.setFieldUnNecessary("stPos.posno");
		}
	}

	/**
	 * The position picker is enabled only while autofixpos is "1". The field is read as it stands,
	 * so the picker stays disabled until a quantity edit or necessity check has loaded the
	 * setting.
	 */
	@Override
	protected Boolean isFieldEnable(String field)
	{
		if ("stPos.posno".equals(field)) // 录入库位
		{
			if ("1".equals(autofixpos)) // 启用固定库位，则可以选
			{
				return true;
			}
			return false;
		}
		return super.isFieldEnable(field);
	}

	// 实收零散发生改变
	public void onScatterqtyChange(String fieldName, Object newValue)
	{
		// Mirrors onWholeqtyChange with the roles swapped: the total is rebuilt from the newly
		// entered scatter count and the whole count already on the form, and the same position
		// rule follows.
		if (newValue == null) // 录入值为空
		{
			BigDecimal packsize = (BigDecimal) this.getPropertyValue("goodsDetail.packsize"); // 包装量
			BigDecimal wholeqty = (BigDecimal) getPropertyValue("wholeqty"); // 整数
			BigDecimal packqty = BigDecimal.ZERO; // 实收包装量
			BigDecimal scatterqty = BigDecimal.ZERO; // 实收零散
			BigDecimal goodsqty = BigDecimal.ZERO; // 实收总数
			if (packsize != null && packsize.compareTo(BigDecimal.ZERO) > 0)
			{
				goodsqty = DoubleArith.add(DoubleArith.mul(packsize, wholeqty), scatterqty);
				packqty = DoubleArith.div(goodsqty, packsize, 6);
			}
			else
			{
				goodsqty = scatterqty;
				packqty = goodsqty;
			}
			this.setPropertyValueSilent("scatterqty", scatterqty);
			this.setPropertyValueSilent("packqty", packqty);
			this.setPropertyValueSilent("goodsqty", goodsqty);

		}
		else
		{
			// 计算赋值
			BigDecimal packsize = (BigDecimal) this.getPropertyValue("goodsDetail.packsize");
			BigDecimal wholeqty = (BigDecimal) getPropertyValue("wholeqty"); // 整数
			BigDecimal packqty = BigDecimal.ZERO; // 实收包装量
			BigDecimal scatterqty = new BigDecimal(newValue.toString()); // 实收零散
			BigDecimal goodsqty = BigDecimal.ZERO; // 实收总数
			if (packsize != null && packsize.compareTo(BigDecimal.ZERO) > 0)
			{
				goodsqty = DoubleArith.add(DoubleArith.mul(packsize, wholeqty), scatterqty);
				packqty = DoubleArith.div(goodsqty, packsize, 6);
			}
			else
			{
				goodsqty = scatterqty;
				packqty = goodsqty;
			}
			this.setPropertyValueSilent("packqty", packqty);
			this.setPropertyValueSilent("goodsqty", goodsqty);

		}
		if (ObjectHelper.isNULL(autofixpos))
		{
			this.setAutoFixValue();
		}
		if ("0".equals(autofixpos))
		{
			BigDecimal wholeqty = (BigDecimal) getPropertyValue("wholeqty");
			BigDecimal scatterqty = newValue == null ? BigDecimal.ZERO : (new BigDecimal(newValue.toString()));

			if (scatterqty.compareTo(BigDecimal.ZERO) > 0 || wholeqty.compareTo(BigDecimal.ZERO) > 0)
			{
				this.setFieldNecessary("stPos.posno");
			}
			else
			{
				// 实收整数 零散件都为0 库位字段不必录入
				this.setFieldUnNecessary("stPos.posno");
			}
		}
		else
		{
			this.setFieldUnNecessary("stPos.posno");
		}
	}

	// 不合格 ：整数发生改变
	public void onUnwholeqtyChange(String fieldName, Object newValue)
	{
		// Unqualified quantities follow the same whole-plus-scatter rule, with two differences. A
		// missing scatter count is first set to zero on the form. Without a positive packsize, the
		// total and package count stay zero instead of copying the scatter count.
		if (newValue == null) // 录入值为空
		{
			BigDecimal packsize = (BigDecimal) this.getPropertyValue("goodsDetail.packsize"); // 包装量
			BigDecimal unscatterqty = (BigDecimal) getPropertyValue("unscatterqty"); // 不合格零散数
			if (unscatterqty == null)
			{
				unscatterqty = BigDecimal.ZERO;
				this.setPropertyValueSilent("unscatterqty", unscatterqty);
			}
			BigDecimal unpackqty = BigDecimal.ZERO; // 不合格包装量
			BigDecimal unwholeqty = BigDecimal.ZERO; // 不合格整数
			BigDecimal unqualifiedqty = BigDecimal.ZERO; // 不合格总数
			if (packsize != null && packsize.compareTo(BigDecimal.ZERO) > 0)
			{
				unqualifiedqty = DoubleArith.add(DoubleArith.mul(packsize, unwholeqty), unscatterqty);
				unpackqty = DoubleArith.div(unqualifiedqty, packsize, 6);
			}
			this.setPropertyValueSilent("unwholeqty", unwholeqty);
			this.setPropertyValueSilent("unpackqty", unpackqty);
			this.setPropertyValueSilent("unqualifiedqty", unqualifiedqty);

		}
		else
		{
			// 计算赋值
			BigDecimal packsize = (BigDecimal) this.getPropertyValue("goodsDetail.packsize");
			BigDecimal unscatterqty = (BigDecimal) getPropertyValue("unscatterqty"); // 不合格零散数
			if (unscatterqty == null)
			{
				unscatterqty = BigDecimal.ZERO;
				this.setPropertyValueSilent("unscatterqty", unscatterqty);
			}
			BigDecimal unpackqty = BigDecimal.ZERO; // 不合格包装量
			BigDecimal unwholeqty = new BigDecimal(newValue.toString()); // 不合格整数
			BigDecimal unqualifiedqty = BigDecimal.ZERO; // 不合格总数
			if (packsize != null && packsize.compareTo(BigDecimal.ZERO) > 0)
			{
				unqualifiedqty = DoubleArith.add(DoubleArith.mul(packsize, unwholeqty), unscatterqty);
				unpackqty = DoubleArith.div(unqualifiedqty, packsize, 6);
			}
			this.setPropertyValueSilent("unpackqty", unpackqty);
			this.setPropertyValueSilent("unqualifiedqty", unqualifiedqty);

		}
		// The unqualified reason becomes required as soon as either the unqualified total or the
		// rejected total is positive, and optional when both are zero or less. A missing rejected
		// total counts as zero.
		BigDecimal unqualifiedqty = (BigDecimal) getPropertyValue("unqualifiedqty"); // 不合格数
		BigDecimal unrefuseqty = getPropertyValue("unrefuseqty") == null ? BigDecimal.ZERO : ((BigDecimal) this.getPropertyValue("unrefuseqty")); // 拒收数
		if (unqualifiedqty.compareTo(BigDecimal.ZERO) <= 0 && unrefuseqty.compareTo(BigDecimal.ZERO) <= 0)
		{
			this.setFieldUnNecessary("unqualtfiedmemo"); // 不合格原因
		}
		else
		{
			this.setFieldNecessary("unqualtfiedmemo"); // 不合格原因

		}
	}

	// 不合格： 零散件 发生改变
	public void onUnscatterqtyChange(String fieldName, Object newValue)
	{
		// Mirrors onUnwholeqtyChange for the unqualified scatter count, setting a missing whole
		// count to zero first.
		if (newValue == null) // 录入值为空
		{
			BigDecimal packsize = (BigDecimal) this.getPropertyValue("goodsDetail.packsize"); // 包装量
			BigDecimal unwholeqty = (BigDecimal) getPropertyValue("unwholeqty"); // 不合格整数
			if (unwholeqty == null)
			{
				unwholeqty = BigDecimal.ZERO;
				this.setPropertyValueSilent("unwholeqty", unwholeqty);
			}
			BigDecimal unpackqty = BigDecimal.ZERO; // 不合格包装量
			BigDecimal unscatterqty = BigDecimal.ZERO; // 不合格零散
			BigDecimal unqualifiedqty = BigDecimal.ZERO; // 不合格总数
			if (packsize != null && packsize.compareTo(BigDecimal.ZERO) > 0)
			{
				unqualifiedqty = DoubleArith.add(DoubleArith.mul(packsize, unwholeqty), unscatterqty);
				unpackqty = DoubleArith.div(unqualifiedqty, packsize, 6);
			}
			this.setPropertyValueSilent("unscatterqty", unscatterqty);
			this.setPropertyValueSilent("unpackqty", unpackqty);
			this.setPropertyValueSilent("unqualifiedqty", unqualifiedqty);

		}
		else
		{
			// 计算赋值
			BigDecimal packsize = (BigDecimal) this.getPropertyValue("goodsDetail.packsize");
			BigDecimal unwholeqty = (BigDecimal) getPropertyValue("unwholeqty"); // 不合格整数
			if (unwholeqty == null)
			{
				unwholeqty = BigDecimal.ZERO;
				this.setPropertyValueSilent("unwholeqty", unwholeqty);
			}
			BigDecimal unpackqty = BigDecimal.ZERO; // 不合格包装量
			BigDecimal unscatterqty = new BigDecimal(newValue.toString()); // 不合格零散
			BigDecimal unqualifiedqty = BigDecimal.ZERO; // 不合格总数
			if (packsize != null && packsize.compareTo(BigDecimal.ZERO) > 0)
			{
				unqualifiedqty = DoubleArith.add(DoubleArith.mul(packsize, unwholeqty), unscatterqty);
				unpackqty = DoubleArith.div(unqualifiedqty, packsize, 6);
			}
			this.setPropertyValueSilent("unpackqty", unpackqty);
			this.setPropertyValueSilent("unqualifiedqty", unqualifiedqty);

		}
		BigDecimal unqualifiedqty = (BigDecimal) getPropertyValue("unqualifiedqty"); // 不合格数
		BigDecimal unrefuseqty = getPropertyValue("unrefuseqty") == null ? BigDecimal.ZERO : ((BigDecimal) this.getPropertyValue("unrefuseqty")); // 拒收数
		if (unqualifiedqty.compareTo(BigDecimal.ZERO) <= 0 && unrefuseqty.compareTo(BigDecimal.ZERO) <= 0)
		{
			this.setFieldUnNecessary("unqualtfiedmemo"); // 不合格原因
		}
		else
		{
			this.setFieldNecessary("unqualtfiedmemo"); // 不合格原因

		}
	}

	// 拒收： 整数发生改变
	public void onUnrefusewholeqtyChange(String fieldName, Object newValue)
	{
		// Rejected quantities use the unqualified pattern: total = packsize * whole + scatter, the
		// package count at six decimals, and zero totals when there is no positive packsize.
		if (newValue == null) // 录入值为空
		{
			BigDecimal packsize = (BigDecimal) this.getPropertyValue("goodsDetail.packsize"); // 包装量
			BigDecimal unrefusescatterqty = (BigDecimal) getPropertyValue("unrefusescatterqty"); // 拒收零散数
			if (unrefusescatterqty == null)
			{
				unrefusescatterqty = BigDecimal.ZERO;
				this.setPropertyValue("unrefusescatterqty", unrefusescatterqty);
			}
			BigDecimal unrefusepackqty = BigDecimal.ZERO; // 拒收包装量
			BigDecimal unrefusewholeqty = BigDecimal.ZERO; // 拒收整数
			BigDecimal unrefuseqty = BigDecimal.ZERO; // 拒收总数
			if (packsize != null && packsize.compareTo(BigDecimal.ZERO) > 0)
			{
				unrefuseqty = DoubleArith.add(DoubleArith.mul(packsize, unrefusewholeqty), unrefusescatterqty);
				unrefusepackqty = DoubleArith.div(unrefuseqty, packsize, 6);
			}
			this.setPropertyValueSilent("unrefusewholeqty", unrefusewholeqty);
			this.setPropertyValueSilent("unrefusepackqty", unrefusepackqty);
			this.setPropertyValueSilent("unrefuseqty", unrefuseqty);

		}
		else
		{
			// 计算赋值
			BigDecimal packsize = (BigDecimal) this.getPropertyValue("goodsDetail.packsize");
			BigDecimal unrefusescatterqty = (BigDecimal) getPropertyValue("unrefusescatterqty"); // 拒收零散数
			if (unrefusescatterqty == null)
			{
				unrefusescatterqty = BigDecimal.ZERO;
				this.setPropertyValueSilent("unrefusescatterqty", unrefusescatterqty);
			}
			BigDecimal unrefusepackqty = BigDecimal.ZERO; // 拒收包装量
			BigDecimal unrefusewholeqty = new BigDecimal(newValue.toString()); // 拒收整数
			BigDecimal unrefuseqty = BigDecimal.ZERO; // 拒收总数
			if (packsize != null && packsize.compareTo(BigDecimal.ZERO) > 0)
			{
				unrefuseqty = DoubleArith.add(DoubleArith.mul(packsize, unrefusewholeqty), unrefusescatterqty);
				unrefusepackqty = DoubleArith.div(unrefuseqty, packsize, 6);
			}
			this.setPropertyValueSilent("unrefusepackqty", unrefusepackqty);
			this.setPropertyValueSilent("unrefuseqty", unrefuseqty);

		}
		// Applies the same reason rule as the unqualified handlers, seen from the rejected side; a
		// missing unqualified total counts as zero.
		BigDecimal unrefuseqty = (BigDecimal) getPropertyValue("unrefuseqty"); // 拒收数
		BigDecimal unqualifiedqty = getPropertyValue("unqualifiedqty") == null ? BigDecimal.ZERO : ((BigDecimal) this.getPropertyValue("unqualifiedqty")); // 不合格数
		if (unqualifiedqty.compareTo(BigDecimal.ZERO) <= 0 && unrefuseqty.compareTo(BigDecimal.ZERO) <= 0)
		{
			this.setFieldUnNecessary("unqualtfiedmemo"); // 不合格原因
		}
		else
		{
			this.setFieldNecessary("unqualtfiedmemo"); // 不合格原因

		}
	}

	// 拒收 ： 零散件发生改变
	public void onUnrefusescatterqtyChange(String fieldName, Object newValue)
	{
		// Mirrors onUnrefusewholeqtyChange for the rejected scatter count.
		if (newValue == null) // 录入值为空
		{
			BigDecimal packsize = (BigDecimal) this.getPropertyValue("goodsDetail.packsize"); // 包装量
			BigDecimal unrefusewholeqty = (BigDecimal) getPropertyValue("unrefusewholeqty"); // 拒收整数
			if (unrefusewholeqty == null)
			{
				unrefusewholeqty = BigDecimal.ZERO;
				this.setPropertyValueSilent("unrefusewholeqty", unrefusewholeqty);
			}
			BigDecimal unrefusepackqty = BigDecimal.ZERO; // 拒收包装量
			BigDecimal unrefusescatterqty = BigDecimal.ZERO; // 拒收零散
			BigDecimal unrefuseqty = BigDecimal.ZERO; // 拒收总数
			if (packsize != null && packsize.compareTo(BigDecimal.ZERO) > 0)
			{
				unrefuseqty = DoubleArith.add(DoubleArith.mul(packsize, unrefusewholeqty), unrefusescatterqty);
				unrefusepackqty = DoubleArith.div(unrefuseqty, packsize, 6);
			}
			this.setPropertyValueSilent("unrefusescatterqty", unrefusescatterqty);
			this.setPropertyValueSilent("unrefusepackqty", unrefusepackqty);
			this.setPropertyValueSilent("unrefuseqty", unrefuseqty);

		}
		else
		{
			// 计算赋值
			BigDecimal packsize = (BigDecimal) this.getPropertyValue("goodsDetail.packsize");
			BigDecimal unrefusewholeqty = (BigDecimal) getPropertyValue("unrefusewholeqty"); // 拒收整数
			if (unrefusewholeqty == null)
			{
				unrefusewholeqty = BigDecimal.ZERO;
				this.setPropertyValueSilent("unrefusewholeqty", unrefusewholeqty);
			}
			BigDecimal unrefusepackqty = BigDecimal.ZERO; // 拒收包装量
			BigDecimal unrefusescatterqty = new BigDecimal(newValue.toString()); // 拒收零散
			BigDecimal unrefuseqty = BigDecimal.ZERO; // 拒收总数
			if (packsize != null && packsize.compareTo(BigDecimal.ZERO) > 0)
			{
				unrefuseqty = DoubleArith.add(DoubleArith.mul(packsize, unrefusewholeqty), unrefusescatterqty);
				unrefusepackqty = DoubleArith.div(unrefuseqty, packsize, 6);
			}
			this.setPropertyValueSilent("unrefusepackqty", unrefusepackqty);
			this.setPropertyValueSilent("unrefuseqty", unrefuseqty);

		}
		BigDecimal unrefuseqty = (BigDecimal) getPropertyValue("unrefuseqty"); // 拒收数
		BigDecimal unqualifiedqty = getPropertyValue("unqualifiedqty") == null ? BigDecimal.ZERO : ((BigDecimal) this.getPropertyValue("unqualifiedqty")); // 不合格数
		if (unqualifiedqty.compareTo(BigDecimal.ZERO) <= 0 && unrefuseqty.compareTo(BigDecimal.ZERO) <= 0)
		{
			this.setFieldUnNecessary("unqualtfiedmemo"); // 不合格原因
		}
		else
		{
			this.setFieldNecessary("unqualtfiedmemo"); // 不合格原因

		}
	}

	// 让货数：整数 发生改变
	public void onUnintrustwholeqtyChange(String fieldName, Object newValue)
	{
		// Applies the same whole-plus-scatter rule to the third quantity group. Unlike the
		// unqualified and rejected groups, edits here never change whether the unqualified reason
		// is required.
		if (newValue == null) // 录入值为空
		{
			BigDecimal packsize = (BigDecimal) this.getPropertyValue("goodsDetail.packsize"); // 包装量
			BigDecimal unintrustscatterqty = (BigDecimal) getPropertyValue("unintrustscatterqty"); // 让货零散数
			if (unintrustscatterqty == null)
			{
				unintrustscatterqty = BigDecimal.ZERO;
				this.setPropertyValueSilent("unintrustscatterqty", unintrustscatterqty);
			}
			BigDecimal unintrustpackqty = BigDecimal.ZERO; // 让货包装量
			BigDecimal unintrustwholeqty = BigDecimal.ZERO; // 让货整数
			BigDecimal unintrustqty = BigDecimal.ZERO; // 让货总数
			if (packsize != null && packsize.compareTo(BigDecimal.ZERO) > 0)
			{
				unintrustqty = DoubleArith.add(DoubleArith.mul(packsize, unintrustwholeqty), unintrustscatterqty);
				unintrustpackqty = DoubleArith.div(unintrustqty, packsize, 6);
			}
			this.setPropertyValueSilent("unintrustwholeqty", unintrustwholeqty);
			this.setPropertyValueSilent("unintrustpackqty", unintrustpackqty);
			this.setPropertyValueSilent("unintrustqty", unintrustqty);

		}
		else
		{
			// 计算赋值
			BigDecimal packsize = (BigDecimal) this.getPropertyValue("goodsDetail.packsize");
			BigDecimal unintrustscatterqty = (BigDecimal) getPropertyValue("unintrustscatterqty"); // 让货零散数
			if (unintrustscatterqty == null)
			{
				unintrustscatterqty = BigDecimal.ZERO;
				this.setPropertyValueSilent("unintrustscatterqty", unintrustscatterqty);
			}
			BigDecimal unintrustpackqty = BigDecimal.ZERO; // 让货包装量
			BigDecimal unintrustwholeqty = new BigDecimal(newValue.toString()); // 让货整数
			BigDecimal unintrustqty = BigDecimal.ZERO; // 让货总数
			if (packsize != null && packsize.compareTo(BigDecimal.ZERO) > 0)
			{
				unintrustqty = DoubleArith.add(DoubleArith.mul(packsize, unintrustwholeqty), unintrustscatterqty);
				unintrustpackqty = DoubleArith.div(unintrustqty, packsize, 6);
			}
			this.setPropertyValueSilent("unintrustpackqty", unintrustpackqty);
			this.setPropertyValueSilent("unintrustqty", unintrustqty);

		}
	}

	// 让货 ： 零散件发生改变
	public void onUnintrustscatterqtyChange(String fieldName, Object newValue)
	{
		// Mirrors onUnintrustwholeqtyChange for the scatter count of that group.
		if (newValue == null) // 录入值为空
		{
			BigDecimal packsize = (BigDecimal) this.getPropertyValue("goodsDetail.packsize"); // 包装量
			BigDecimal unintrustwholeqty = (BigDecimal) getPropertyValue("unintrustwholeqty"); // 让货整数
			if (unintrustwholeqty == null)
			{
				unintrustwholeqty = BigDecimal.ZERO;
				this.setPropertyValueSilent("unintrustwholeqty", unintrustwholeqty);
			}
			BigDecimal unintrustpackqty = BigDecimal.ZERO; // 让货包装量
			BigDecimal unintrustscatterqty = BigDecimal.ZERO; // 让货零散
			BigDecimal unintrustqty = BigDecimal.ZERO; // 让货总数
			if (packsize != null && packsize.compareTo(BigDecimal.ZERO) > 0)
			{
				unintrustqty = DoubleArith.add(DoubleArith.mul(packsize, unintrustwholeqty), unintrustscatterqty);
				unintrustpackqty = DoubleArith.div(unintrustqty, packsize, 6);
			}
			this.setPropertyValueSilent("unintrustscatterqty", unintrustscatterqty);
			this.setPropertyValueSilent("unintrustpackqty", unintrustpackqty);
			this.setPropertyValueSilent("unintrustqty", unintrustqty);

		}
		else
		{
			// 计算赋值
			BigDecimal packsize = (BigDecimal) this.getPropertyValue("goodsDetail.packsize");
			BigDecimal unintrustwholeqty = (BigDecimal) getPropertyValue("unintrustwholeqty"); // 让货整数
			if (unintrustwholeqty == null)
			{
				unintrustwholeqty = BigDecimal.ZERO;
				this.setPropertyValueSilent("unintrustwholeqty", unintrustwholeqty);
			}
			BigDecimal unintrustpackqty = BigDecimal.ZERO; // 让货包装量
			BigDecimal unintrustscatterqty = new BigDecimal(newValue.toString()); // 让货零散
			BigDecimal unintrustqty = BigDecimal.ZERO; // 让货总数
			if (packsize != null && packsize.compareTo(BigDecimal.ZERO) > 0)
			{
				unintrustqty = DoubleArith.add(DoubleArith.mul(packsize, unintrustwholeqty), unintrustscatterqty);
				unintrustpackqty = DoubleArith.div(unintrustqty, packsize, 6);
			}
			this.setPropertyValueSilent("unintrustpackqty", unintrustpackqty);
			this.setPropertyValueSilent("unintrustqty", unintrustqty);

		}
	}

	/**
	 * Adds extra filter conditions to lookup pickers, each branch appending to the superclass
	 * list. In the storage, position and goods-detail branches, a form without a detail uses -1 as
	 * the storer or goods id.
	 */
	@Override
	public List<HighQuery> getPickerOtherWheres(String fieldName)
	{

		ReceiveDtl receiveDtl = (ReceiveDtl) this.getTmpFormObject();
		if ("storage.opcode".equals(fieldName))
		{
			// Storages are limited to those linked to the document's storer and to the logged-in
			// user's entry.
			Long storerid = -1l;
			if (receiveDtl != null)
			{
				ReceiveDoc receiveDoc = receiveDtl.getReceiveDoc();
				Storer storer = receiveDoc.getStorer();
				storerid = storer.getStorerid();
			}

			List<HighQuery> querylist = super.getPickerOtherWheres(fieldName);
			HighQuery query = new HighQuery();
			query.setProperties("storageStorer.storerid");
			query.setValue1(storerid);
			query.setType("=");
			query.setSelect(true);
			query.setClassType(Long.class);
			querylist.add(query);

			query = new HighQuery();
			query.setProperties("entry.entryid");
			query.setValue1(ErpClientUserManager.getEntry().getEntryid());
			query.setType("=");
			query.setSelect(true);
			query.setClassType(Long.class);
			querylist.add(query);
			return querylist;
		}
		else if ("stPos.posno".equals(fieldName))
		{
			// Positions are first limited to the sthouseid of every StSection belonging to the
			// document's storer. When the storer has no section, control falls through to the
			// block below.
			Long storerid = -1l;
			if (receiveDtl != null)
			{
				ReceiveDoc receiveDoc = receiveDtl.getReceiveDoc();
				Storer storer = receiveDoc.getStorer();
				storerid = storer.getStorerid();
			}

			List list = new ArrayList();
			String hql = "from StSection  as o where o.storerid=:storerid ";
			Map params = new HashMap();
			params.put("storerid", storerid);
			List<StSection> sections = this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, params, StSection.class);
			if (sections != null && sections.size() > 0)
			{
				for (int i = 0; i < sections.size(); i++)
				{
					StSection stSection = sections.get(i);

					list.add(stSection.getSthouseid());
				}
				List<HighQuery> querylist = super.getPickerOtherWheres(fieldName);

				HighQuery query = new HighQuery();
				query = HighQuery.createHighQuery("sthouseid", "in", list);

				querylist.add(query);

				return querylist;
			}

		}
		// 没有找到库区时，按仓库是否启用库位过滤
		if ("stPos.posno".equals(fieldName))
		{
			// Fallback for positions: if the form's storage has posflag 1 (null counts as 0),
			// position id 0 is excluded. With no storage, no matching storage row or another
			// posflag, the final line returns the superclass conditions unchanged.
			Long storageid = (Long)this.getPropertyValue("storageid");
			if(storageid != null)
			{
				String hql = new StringBuilder("From Storage as s where s.storageid=").append(storageid).toString();
				List list = this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, null, Storage.class);
				if(list != null && list.size()>0)
				{
					Storage storage = (Storage)list.get(0);
				
					Long posflag = storage.getPosflag();
					if(posflag == null)
					{
						posflag = 0l;
					}
					if(posflag.equals(1l))
					{
						List<HighQuery> querylist = super.getPickerOtherWheres(fieldName);
						HighQuery query = new HighQuery();
						query.setProperties("posid");
						query.setValue1(0l);
						query.setType("<>");
						query.setSelect(true);
						query.setClassType(Long.class);
						querylist.add(query);
						return querylist;
					}
				}
			}

		}
		else if ("goodsDetail.goodsdtlid".equals(fieldName))
		{
			// Goods-detail pickers show only details of this line's goods whose usestatus is 1.
			Long goodsid = -1l;
			if (receiveDtl != null)
			{
				Goods goods = receiveDtl.getGoods();
				goodsid = goods.getGoodsid();
			}

			List<HighQuery> querylist = super.getPickerOtherWheres(fieldName);
			HighQuery query = new HighQuery();
			query.setProperties("goods.goodsid");
			query.setValue1(goodsid);
			query.setType("=");
			query.setSelect(true);
			query.setClassType(Long.class);
			querylist.add(query);

			query = new HighQuery();
			query.setProperties("usestatus");
			query.setValue1(1l);
			query.setType("=");
			query.setSelect(true);
			query.setClassType(Long.class);
			querylist.add(query);
			return querylist;
		}
		else if ("goods.opcode".equals(fieldName))
		{

			Long goodsid = -1l;
			List<HighQuery> querylist = super.getPickerOtherWheres(fieldName);

			// The goods picker is restricted to the current goods only when the line has a
			// positive sucondtlid. Otherwise only the superclass conditions apply.
			if (receiveDtl != null && receiveDtl.getSucondtlid() > 0)
			{
				Goods goods = receiveDtl.getGoods();
				goodsid = goods.getGoodsid();

				HighQuery query = new HighQuery();
				query.setProperties("goods.goodsid");
				query.setValue1(goodsid);
				query.setType("=");
				query.setSelect(true);
				query.setClassType(Long.class);
				querylist.add(query);
			}
			return querylist;
		}
		return super.getPickerOtherWheres(fieldName);
	}

	/**
	 * Sends the lot number and goods in a Courier to the eotserver service receiveDoc_findLot. The
	 * first entry of the reply's lotList wins; with an empty or missing list, the reply's single
	 * lotNumber is used. Null comes back when the reply has no parameter map.
	 */
	private LotNumber findLot(String lotno, Goods goods)
	{
		LotNumber lot = null;
		Courier reqCourier = new Courier();
		reqCourier.addObject("lotno", lotno);
		reqCourier.addObject("goods", goods);
		EOTReqHelper reqHelper = new EOTReqHelper();
		Courier respCourier = reqHelper.sendRequest(reqCourier, "eotserver", "receiveDoc_findLot");
		Map<String, Object> paramMap = respCourier.getParamMap();
		if (paramMap != null)
		{
			List<LotNumber> lotList = (List<LotNumber>) paramMap.get("lotList");
			if (lotList != null && lotList.size() > 0)
			{
				lot = lotList.get(0);
			}
			else
			{
				lot = (LotNumber) paramMap.get("lotNumber");
			}
		}
		return lot;
	}

	/**
	 * 货品到达效期前提醒天数由参数invdays设置（默认90天），在设定天数内的近效货品，前端提示：“该货品还有【XX】天失效！！！”；
	 * 如果货品已经超效，返回提示：“该货品已经失效  ; 失效天数：【XX】天！！！”
	 * 
	 * @param goods
	 * @param validdate
	 */

	private String remindValid(Goods goods, Date validdate)
	{
		// Returns text only for an already expired date. A date inside the warning window shows
		// its own message here and still returns null, so callers act only on expiry. Goods whose
		// expiry flag is not 1 return null at once, and any exception is printed and also yields
		// null.
		try
		{
			Date dates = null;
			if (ObjectHelper.isNULL(goods.getValidflag()) || !goods.getValidflag().equals(1L))
			{
				return null;
			}
			// nearlydate, in the unit neadateunit, is subtracted from the expiry date to get the
			// warning start date: unit 1 means years, 2 months, anything else days. So nearlydate
			// 3 with unit 2 starts three months before expiry; without both values the expiry date
			// itself is used.
			Long validperiod = goods.getNearlydate(); // 近效期设置
			Long periodunit = goods.getNeadateunit();
			String vdate = DateHelper.LotdateToString(validdate);

			if (validperiod != null && periodunit != null)
			{

				String str = String.valueOf(validperiod);
				Integer inte = Integer.valueOf(str);
				int validperiods = inte.intValue() * -1;

				String invalid = null;
				try
				{
					if (periodunit.equals(1L))
					{
						invalid = DateHelper.addYears(vdate, validperiods);
					}
					else if (periodunit.equals(2L))
					{
						invalid = DateHelper.addMonths(vdate, validperiods);
					}
					else
					{
						invalid = DateHelper.addOnedays(vdate, validperiods);
					}
					dates = DateHelper.getLotFormatDate(DateHelper.stringToLotDate(invalid));

				}
				catch (Exception e)
				{
					// An EOTException is rethrown from the inner handler but then caught by the
					// outer one, so it too ends as a null result.
					if (e instanceof EOTException)
					{
						throw e;
					}
					e.printStackTrace();
				}
			}
			else
			{
				dates = validdate;
			}
			Date nowDate = EOTServerHelper.getServerSysDate();
			// The checks below run whenever the server time differs from the warning start date in
			// either direction; only an exact match skips them.
			if (nowDate.compareTo(dates) == 1 || nowDate.compareTo(dates) == -1)
			{
				Long nowtimes = nowDate.getTime();
				Long remintimes = validdate.getTime();
				Long entryid = ErpClientUserManager.getEntry().getEntryid();

				// Days are counted from now to the expiry date itself, not to the warning start.
				// The int cast truncates toward zero: 30.6 days ahead gives 30, and 0.4 days ahead
				// gives 0, which already counts as expired below.
				int days = (int) (Double.valueOf((remintimes - nowtimes)) / (1000 * 60 * 60 * 24)); // 失效天数
				if (days <= 0)
				{
					String str1 = new StringBuilder("该货品已经失效  ; 失效天数：【").append(days * -1).append("】天！！！").toString();
					return str1;
				}
				// The warning window comes from the invdays subsystem parameter of the user's
				// entry, or 90 days when unset. Worked example: with the default, 30 days left
				// shows the days-left message and 120 days left shows nothing.
				int days1 = 90;
				// 过期预警起始天数，可配置在参数设置中，默认90天
				String invdays = this.getSubSysParam(entryid,"invdays" ); // 获取参数设置中的值
				if ((!ObjectHelper.isNULL(invdays)))
				{
					days1 = Integer.valueOf(invdays);
				}

				if (days > days1)
				{
					return null;
				}
				else
				{
					String str1 = new StringBuilder("该货品还有【").append(days).append("】天失效！！！").toString();
					this.showMessage("收货近效期提醒", str1);
				}

			}
			return null;

		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Necessity rules driven by the cached goods record. Expiry and production dates follow
	 * validflag (null counts as 1), and the five transport fields are required only when
	 * storagecondition is STORAGECONDITION_REFRIGERATE. The position follows autofixpos and the
	 * received quantities, and the unqualified reason follows quality status and the unqualified
	 * and rejected totals.
	 */
	@Override
	protected Boolean isFieldNecessary(String field)
	{

		// The goods is loaded only while the cache is empty, using the goods currently on the
		// form.
		if (goods == null)
		{
			goods = (Goods) this.getPropertyValue("goods");
			Long goodsid = goods.getGoodsid();
			String hql = new StringBuilder("From  Goods as g where g.goodsid=").append(goodsid).toString();
			List goodslist = this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, null, Goods.class);
			if (goodslist == null || goodslist.size() < 1)
			{
				this.showMessage("提示", new StringBuilder("未查询到到ID为").append(goodsid).append("的货品信息,请检查！").toString());
			}

			goods = (Goods) goodslist.get(0);
		}
		if (field.equals("lotNumber.invaliddate") || field.equals("lotNumber.proddate"))
		{

			Long validflag = goods.getValidflag();
			if (validflag == null)
			{
				validflag = 1L;
			}
			if (!validflag.equals(1L))
			{
				return false;
			}
			else

				return true;
		}
		if (field.equals("transmethod") || field.equals("transtemp") || field.equals("transtimes") || field.equals("starttransdate") || field.equals("arrivetemp"))
		{
			Long storagecondition = goods.getStoragecondition();

			if (storagecondition.equals(GoodsConstant.STORAGECONDITION_REFRIGERATE))
			{
				return true;
			}
			else
				return false;
		}
		// With autofixpos "0", the position is required when wholeqty or scatterqty on the form is
		// positive. Otherwise setFieldUnNecessary is called and the decision falls through to the
		// remaining checks and the superclass.
		if (field.equals("stPos.posno"))
		{
			if (ObjectHelper.isNULL(autofixpos))
			{
				this.setAutoFixValue();
			}
			if ("0".equals(autofixpos))
			{
				BigDecimal scatterqty = (BigDecimal) getPropertyValue("scatterqty"); // 零散
				BigDecimal wholeqty = (BigDecimal) getPropertyValue("wholeqty"); // 整数
				if (scatterqty.compareTo(BigDecimal.ZERO) > 0 || wholeqty.compareTo(BigDecimal.ZERO) > 0)
				{
					return true;
				}
				else
				{
					// 实收整数 零散件都为0 库位字段不必录入
					return false;
				}
			}
			else
			{
				this.setFieldUnNecessary("stPos.posno");

			}
		}
		// The reason is optional only when quality status is 1 and neither the rejected nor the
		// unqualified total is positive; missing totals count as zero, and the status must be set.
		if (field.equals("unqualtfiedmemo"))
		{
			Long goodsstatusid = (Long) this.getPropertyValue("goodsStatus.goodsstatusid"); // 质量状态
			BigDecimal unrefuseqty = getPropertyValue("unrefuseqty") == null ? BigDecimal.ZERO : ((BigDecimal) this.getPropertyValue("unrefuseqty")); // 拒收数
			BigDecimal unqualifiedqty = getPropertyValue("unqualifiedqty") == null ? BigDecimal.ZERO : ((BigDecimal) this.getPropertyValue("unqualifiedqty")); // 不合格数
			if (goodsstatusid.equals(1l) && unrefuseqty.compareTo(BigDecimal.ZERO) <= 0 && unqualifiedqty.compareTo(BigDecimal.ZERO) <= 0)
			{
				return false;
			}
			else
			{
				return true;
			}
		}
		return super.isFieldNecessary(field);
	}

	/**
	 * Expiry = (production date minus one day) plus validperiod in periodunit, where unit 1 is
	 * years, 2 is months and anything else days. For example, validperiod 24 with unit 2 from
	 * production day D gives D-1 plus 24 months. Returns null for a null production date, a
	 * missing period or unit, or a failure while adding.
	 */
	public Date genInvaliddate(Goods goods, Date proddate)
	{
		if (proddate != null)
		{
			try
			{
				SimpleDateFormat dft = new SimpleDateFormat("yyyy-MM-dd");
				Calendar date = Calendar.getInstance();
				date.setTime(proddate);
				// Calendar is lenient by default, so setting day-of-month to zero rolls back to
				// the last day of the previous month rather than failing.
				date.set(Calendar.DATE, date.get(Calendar.DATE) - 1);
				// Formatting and reparsing as yyyy-MM-dd drops the time of day, leaving midnight
				// of the previous day.
				proddate = dft.parse(dft.format(date.getTime()));
			}
			catch (ParseException e)
			{
				e.printStackTrace();
			}
			String newproddate = DateHelper.LotdateToString(proddate);
			Long validperiod = goods.getValidperiod();
			Long periodunit = goods.getPeriodunit();
			if (validperiod != null && periodunit != null)
			{

				int validperiods = validperiod.intValue();
				Date dates = null;
				String invalid = null;
				try
				{
					if (periodunit.equals(1L))
					{
						invalid = DateHelper.addYears(newproddate, validperiods);
					}
					else if (periodunit.equals(2L))
					{
						invalid = DateHelper.addMonths(newproddate, validperiods);
					}
					else
					{
						invalid = DateHelper.addOnedays(newproddate, validperiods);
					}
					dates = DateHelper.getLotFormatDate(DateHelper.stringToLotDate(invalid));

				}
				catch (Exception e)
				{
					e.printStackTrace();
				}

				return dates;
			}
		}
		return null;
	};

	/**
	 * Save-time check. The StrictControl setting, "1" when absent, decides whether an expired lot
	 * blocks the save outright or only asks for confirmation.
	 */
	@Override
	public boolean onCheck()
	{
		String StrictControl = "";
		String sql = new StringBuilder("select nvl(value,1) value from sys_npbusi_config t where t.keyword =")
				.append("'StrictControl'").append(" and t.entryid =").append(this.getSubsystemid()).toString();
		Map params = new HashMap();
		List<Map<String, String>> list = this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, params, null);
		if (list != null && list.size() > 0)
		{
			StrictControl = (String) (list.get(0).get("value"));
		}
		else
		{
			StrictControl = "1";
		}
		Long recgoodsid = (Long) this.getPropertyValue("goodsid");
		Date validdate = (Date) this.getPropertyValue("lotNumber.invaliddate");
		String hql = new StringBuilder("From  Goods as g where g.goodsid=").append(recgoodsid).toString();
		List goodslist = this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, null, Goods.class);
		if (goodslist == null || goodslist.size() < 1)
		{
			this.showMessage("提示", new StringBuilder("未查询到到ID为").append(recgoodsid).append("的货品信息,请检查！").toString());
		}
		Goods recgoods = (Goods) goodslist.get(0);
		// Because remindValid returns text only for expired lots, only those reach the decision
		// below. A near-expiry lot may show its message during this call and then goes on to the
		// superclass check.
		String str = remindValid(recgoods, validdate);
		// The return type is taken from the parent document selected in the owning table form, not
		// from this detail's own ReceiveDoc.
		EOTTableForm parentForm = ((EOTTableForm) this.getTableForm()).getParentForm();
		EOTEntity selectData = parentForm.getSelectData();
		ReceiveDoc receiveDoc = (ReceiveDoc) selectData;
		Long retype = receiveDoc.getRetype();
		if (!ObjectHelper.isNULL(str))
		{
			// Strict control blocks every document type except retype 2, which always gets the
			// confirm dialog instead.
			if ("1".equals(StrictControl) && !retype.equals(2L)) // 启用效期强制控制
			{
				this.showMessage("货品失效提醒", str);
				return false;
			}
			else
			{
				// OK (option 0) accepts the save and returns true without running the superclass
				// check; cancelling or closing the dialog returns false.
				int option = JOptionPane.showConfirmDialog(this.getControl(), ((str) + "确定继续保存吗？"), "货品失效提醒", JOptionPane.OK_CANCEL_OPTION);
				if (option == 0)
				{
					return true;
				}
				else
				{
					return false;
				}
			}

		}
		return super.onCheck();
	}

	/**
	 * After the superclass builds the controls, the formatted text fields of sucongoodsqty and
	 * goodsqty are switched to a bold font of the same size. Every component registered for those
	 * two properties is visited, and components that are not formatted text fields are left alone.
	 */
	@Override
	protected JComponent createControl()
	{
		JComponent jComponent = super.createControl();
		String[] cols = new String[]
		{ "sucongoodsqty", "goodsqty" };
		for (int i = 0; i < cols.length; i++)
		{
			String col = cols[i];
			JComponent[] jComponents = (JComponent[]) this.componentsMap.get(col);
			for (int j = 0; j < jComponents.length; j++)
			{
				if (jComponents[j] instanceof JFormattedTextField)
				{

					Font font = jComponents[j].getFont();
					jComponents[j].setFont(new Font("宋体", Font.BOLD, font.getSize()));
				}
			}
		}

		return jComponent;
	}

	private Logger logger = LoggerFactory.getLogger(ReceiveDtlForm.class);
}
