/*
 * Form for the parameters of a new stock-count sheet, where the user picks a storage account, then
 * a storehouse, then positions. Each picker is gated on the previous choice and narrowed by a
 * condition built from it. Choosing a storage loads its Storage record and turns the batch, lot
 * and position flag fields on or off to match. The multi-select position picker fills both the
 * posid text and the posids list. onCheck requires number, input method, storage and storehouse
 * before the base checks run.
 */
package com.meldavan.scm.tr.order.trqtycutorder.ui;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.platform.gui.baseui.picker.ui.table.PickerTable;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.storageaccount.domain.Storage;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.tr.base.storer.domain.StPos;
import com.meldavan.scm.tr.order.trqtycutorder.domain.GenQtyCutParam;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * * 产生实盘单据表头表单
 */
public class GenQtyCutOrderForm extends EOTForm {

	private static final long serialVersionUID = 1L;

	public GenQtyCutOrderForm(GenQtyCutParam qtyCutParam, String modelid) {
		super(qtyCutParam, modelid);
		this.setId(modelid);
	}

	protected EOTTableFormBuilder createFormBuilder() {
		return new EOTTableFormBuilder(getBindingFactory(), this, 1);
	}

	@Override
	public boolean callbackCheckResult(String pickerName, int pickerRow, PickerTable pickerTable) {
		GenQtyCutParam qtyCutParam = (GenQtyCutParam) getTmpFormObject();
		Long storageid = qtyCutParam.getStorageid();// 保管账ID
		Long sthouseid = qtyCutParam.getSthouseid();// 仓房ID
		// The storehouse picker needs a storage and the position picker needs a storehouse;
		// otherwise a prompt is shown and false returned. Other pickers go straight to the base
		// check.
		if ("sthouseid".equals(pickerName)) {
			if (ObjectHelper.isNULL(storageid)) {
				showMessage("提示", "请先选择保管账！");
				return false;
			}
		} else if ("posid".equals(pickerName)) {
			if (ObjectHelper.isNULL(sthouseid)) {
				showMessage("提示", "请先选择仓房！");
				return false;
			}
		}
		return super.callbackCheckResult(pickerName, pickerRow, pickerTable);
	}

	@Override
	public List<HighQuery> getPickerOtherWheres(String fieldName) {
		// Extra conditions are appended to the list from the base class, so the base conditions
		// still apply.
		List<HighQuery> querylist = super.getPickerOtherWheres(fieldName);
		GenQtyCutParam qtyCutParam = (GenQtyCutParam) getTmpFormObject();
		Long sthouseid = qtyCutParam.getSthouseid();
		// Storage accounts are limited to those whose entry.entryid equals the entry of the
		// current client user.
		if ("storageid".equals(fieldName)) {
			HighQuery query = new HighQuery();
			query.setProperties("entry.entryid");
			query.setValue1(ErpClientUserManager.getEntry().getEntryid());
			query.setType("=");
			query.setSelect(true);
			query.setClassType(Long.class);
			querylist.add(query);
			return querylist;
		} else if ("sthouseid".equals(fieldName)) {
			// Raw SQL condition passed under sql_wheres: storehouses whose storerid equals the
			// phystoreid recorded in bms_st_def for the chosen storage. The storage id is written
			// into the text directly, and {alias} is kept literally in the string.
			String wheres = new StringBuilder(" {alias}.sthouseid in ( select sthouseid \t  from bms_st_storehouse \t ")
					.append("where storerid=(select phystoreid                     from bms_st_def").append(
							"                    where storageid=").append(qtyCutParam.getStorageid()).append(
							"\t\t\t\t    )").append(" )").toString();
			HighQuery query = new HighQuery();
			query.setProperties("sql_wheres");
			query.setValue1(wheres);
			query.setType("=");
			query.setSelect(true);
			query.setClassType(String.class);
			querylist.add(query);
			return querylist;
		} else if ("posid".equals(fieldName)) {
			// Keeps only positions whose sthouseid equals the storehouse chosen in the form.
			String wheres = new StringBuilder(
					" exists (select 1 from bms_st_storehouse t where t.sthouseid={alias}.sthouseid ").append(
					"and t.sthouseid=").append(sthouseid).append(")").toString();

			HighQuery query = new HighQuery();
			query.setProperties("sql_wheres");
			query.setValue1(wheres);
			query.setType("=");
			query.setSelect(true);
			query.setClassType(String.class);
			querylist.add(query);
			return querylist;
		} else {
			// Other fields get a fresh call to the base method, so querylist from above is not
			// used for them.
			return super.getPickerOtherWheres(fieldName);
		}

	}

	@Override
	public void onValueChanged(String propertyName, Object value, Object oldValue) {
		GenQtyCutParam qtyCutParam = (GenQtyCutParam) getTmpFormObject();
		// The storage id is read from the working object, not from the value argument.
		Long storageid = qtyCutParam.getStorageid();// 保管账ID
		if ("storageid".equals(propertyName)) {// 保管账字段变化
			if (ObjectHelper.isNULL(storageid)) {
				return;
			}
			String hql = new StringBuilder(" from ").append(Storage.class.getName()).append(
					" as o where o.storageid=:storageid").toString();
			Map params = new HashMap();
			params.put("storageid", storageid);
			// HQL lookup of the Storage by id with a named parameter; the first match supplies the
			// flags.
			List<Storage> storageList = this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, params,
					Storage.class);
			if (!ObjectHelper.isNULL(storageList)) {
				Storage storage = storageList.get(0);
				// Each flag treats null as 0, so a storage without settings behaves as if none of
				// the flags were on.
				Long batchflag = storage.getBatchflag() == null ? 0L : storage.getBatchflag();// 批次计算标志
				Long lotflag = storage.getLotflag() == null ? 0L : storage.getLotflag();// 批号计算标志
				Long posflag = storage.getPosflag() == null ? 0L : storage.getPosflag();// 货位计算标志
				Long goodsdtlflag = storage.getGoodsdtlflag() == null ? 0L : storage.getGoodsdtlflag();// 生产厂标志
				setPropertyValue("batchflag", batchflag);
				setPropertyValue("lotflag", lotflag);
				setPropertyValue("posflag", posflag);
				setPropertyValue("goodsdtlflag", goodsdtlflag);

				// Example: batchflag null becomes 0, so the batchflag field is reset and made
				// read-only; batchflag 1 keeps it editable. goodsdtlflag is set but never toggled
				// here.
				if (!batchflag.equals(1L)) {
					this.resetProperty("batchflag");
					canEditable("batchflag", false);
				} else {
					canEditable("batchflag", true);
				}
				if (!lotflag.equals(1L)) {
					this.resetProperty("lotflag");
					canEditable("lotflag", false);
				} else {
					canEditable("lotflag", true);
				}
				if (!posflag.equals(1L)) {
					this.resetProperty("posflag");
					canEditable("posflag", false);
				} else {
					canEditable("posflag", true);
				}
			}
		}

		super.onValueChanged(propertyName, value, oldValue);
	}

	@Override
	public void callbackOk(String pickerName, int pickerRow, PickerTable pickerTable) {
		GenQtyCutParam qtyCutParam = (GenQtyCutParam) getTmpFormObject();
		if ("posid".equals(pickerName)) {
			// Example: picking positions 5 and 8 builds ",5,8"; posid becomes "5,8" and posids
			// becomes ["5","8"].
			List<StPos> stPosList=pickerTable.getResults();
			if(!ObjectHelper.isNULL(stPosList)){
				StringBuffer sb=new StringBuffer();
				List<String> posids=new ArrayList<String>();
				for(StPos stPos:stPosList){
					sb.append(",").append(stPos.getPosid());
					posids.add(stPos.getPosid().toString());
				}
				// An empty selection leaves sb empty, so posid and posids keep their previous
				// values.
				if(sb!=null&&sb.length()>1){
					setPropertyValue("posid",sb.toString().substring(1));
					qtyCutParam.setPosids(posids);
				}
				
			}
			
		}
		super.callbackOk(pickerName, pickerRow, pickerTable);
	}

	@Override
	public boolean onCheck() {
		GenQtyCutParam qtyCutParam = (GenQtyCutParam) getTmpFormObject();
		String cutno = qtyCutParam.getCutno();// 盘点编号
		Long inputmethod = qtyCutParam.getInputmethod();// 实盘录入方式
		Long storageid = qtyCutParam.getStorageid();// 保管账ID
		Long sthouseid = qtyCutParam.getSthouseid();// 仓房ID

		// Checked in the order number, input method, storage, storehouse; only the first missing
		// field is reported, and base checks run only when all four are present.
		if (ObjectHelper.isNULL(cutno)) {
			showMessage("提示", "盘点编号不能为空！");
			return false;
		} else if (ObjectHelper.isNULL(inputmethod)) {
			showMessage("提示", "实盘录入方式不能为空！");
			return false;
		} else if (ObjectHelper.isNULL(storageid)) {
			showMessage("提示", "保管账ID不能为空！");
			return false;
		} else if (ObjectHelper.isNULL(sthouseid)) {
			showMessage("提示", "仓房ID不能为空！");
			return false;
		}
		return super.onCheck();
	}

	private Logger logger = LoggerFactory.getLogger(GenQtyCutOrderForm.class);

}
