/*
 * Edit form for one prescription detail line, whose table form's parent holds the prescription. It
 * keeps the line total in step with price, quantity and discount. It checks quantities against the
 * goods' per-sale limit across all lines of the same goods, and can ask for a rescanned
 * prescription when that limit is passed. Goods pickers are narrowed by the prescription's
 * medicine type and by stock in the user's store.
 */
package com.meldavan.scm.retail.base.video.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.filemanage.domain.Opfile;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.constant.Medicinetype;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.retail.base.prescription.domain.Prescription;
import com.meldavan.scm.retail.base.prescription.domain.PrescriptionDtl;
import com.meldavan.scm.retail.base.retailstore.domain.RetailStore;
import com.meldavan.scm.retail.driver.highspeedphotographic.AbstractHSPG;
import com.meldavan.scm.retail.driver.highspeedphotographic.HSPGFactory;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PrescriptionDtlForm extends EOTForm {

	private static final long serialVersionUID = 1L;
	/**
	 * 缓存用户的药房id，用来查询药品弹出框
	 */
	private String placepointno;
	
	public String getPlacepointno() {
		return placepointno;
	}

	public void setPlacepointno(String placepointno) {
		this.placepointno = placepointno;
	}

	public PrescriptionDtlForm(PrescriptionDtl prescriptionDtl,String modelid) {
		super(prescriptionDtl,modelid);
		this.setId(modelid);

	}
	
	public String[] getFormSeparators() {
		return new String[] { "baseinfo", "otherinfo"};
	}
	
	/**
	 * Recomputes total_line when goodsqty or price changes. The discount is read as a percentage,
	 * and a missing or non-positive discount counts as 100.
	 */
	public void onValueChanged(String propertyName, Object value, Object oldValue) {

		if(propertyName.equals("goodsqty")||propertyName.equals("price")){
			BigDecimal price = (BigDecimal)this.getPropertyValue("price");
			BigDecimal goodsqty = (BigDecimal)this.getPropertyValue("goodsqty");
			BigDecimal discount = (BigDecimal)this.getPropertyValue("discount");
			if(price==null) price = BigDecimal.ZERO;
			if(goodsqty==null) goodsqty = BigDecimal.ZERO;
			if(discount==null || discount.compareTo(BigDecimal.ZERO)<=0) discount = new BigDecimal(100);
			// Example: qty 3 and price 12.50 give 37.50, divided by 100 is 0.375, times discount
			// 85 is 31.875, rounded half up to 31.88. With no discount the result is 37.50.
			BigDecimal bd = goodsqty.multiply(price).divide(new BigDecimal(100)).multiply(discount);
			BigDecimal bd2 = bd.setScale(2, BigDecimal.ROUND_HALF_UP);
			BigDecimal total_line = new BigDecimal(bd2.toString());
			this.setPropertyValueSilent("total_line", total_line);
		}
		super.onValueChanged(propertyName, value, oldValue);
	}
	
	public boolean checkCanFillBack(String property, Object selected) {
		if(property.equals("goods.opcode")) {
	
		}
		return super.checkCanFillBack(property, selected);
	}
	
	
	/**
	 * For goodsqty, adds the new value to the quantities on other lines of the same goods and
	 * compares the sum with limitqty. It expects goods already chosen and newValue passed as a
	 * String.
	 */
	public boolean checkValue(String fieldName, Object newValue, Object oldValue) {
		if(fieldName.equals("goodsqty")) {
		   Goods goods = (Goods)this.getPropertyValue("goods");   
	 
		   Long eot_tmpid = (Long)this.getPropertyValue("eot_tmpid");
		   BigDecimal goodsqty = new BigDecimal((String) newValue);
		   
		   Long goodsid = goods.getGoodsid();
		   EventList el = this.getTableForm().getFinalEventList();
		   // Rows are matched by goodsid, and the row being edited is skipped by its eot_tmpid.
		   // Example: limit 10, another line with 6 and a new value of 5 give 11, which is over
		   // the limit.
		   for(int i=0;i<el.size();i++) {
			   PrescriptionDtl pdl = (PrescriptionDtl) el.get(i);
			   Long rowgoodsid = pdl.getGoodsid();
			   if(goodsid.equals(rowgoodsid) && pdl.getEot_tmpid()!=eot_tmpid) {
				   BigDecimal rowgoodsqty = pdl.getGoodsqty();
				   goodsqty = goodsqty.add(rowgoodsqty);
			   }
		   }
		  
		  // Goods with chineseflag 1 over a positive limit may proceed with a doctor's double
		  // signature; other goods over the limit are refused. A null or zero limit means no
		  // check.
		  if(goods.getLimitqty()!=null && goods.getLimitqty().compareTo(BigDecimal.ZERO)>0 && goods.getLimitqty().compareTo(goodsqty)<0&&goods.getChineseflag()!=null && goods.getChineseflag()-1==0) {
			  EOTTableForm etf = this.getTableForm().getParentForm();
			  final Prescription selectData = (Prescription) etf.getSelectData();
			  String message = "货品数量超出单次限销数量"+goods.getLimitqty()+"，需要医生双签！";
			  // If the parent prescription already has a non-zero double-sign flag, the line is
			  // accepted with a memo and no dialog.
			  if(selectData.getDoublesignflag()!=null && selectData.getDoublesignflag()-0!=0) {
				  this.setPropertyValue("memo", "货品数量超出单次限销数量"+goods.getLimitqty());
				  return true;
			  }
			  String[] options = {"医生已双签重新上传处方","重新录入"};
			  int value = JOptionPane.showOptionDialog(this.getControl(), message, "提示", JOptionPane.YES_NO_OPTION,  JOptionPane.QUESTION_MESSAGE,  null, options, options[0]);
			  // Index 0 is the first option, confirming the double signature: it flags the
			  // prescription, writes the memo and accepts. The second option or closing the dialog
			  // returns false.
			  if(value==0) {
				  selectData.setDoublesignflag(1l);
				  this.setPropertyValue("memo", "货品数量超出单次限销数量"+goods.getLimitqty());
					//重新上传影像
					SwingUtilities.invokeLater(new Runnable() {
						public void run() {
							reUploadPrescription(selectData);
						}
					});	
					return true;
			  } else return false;
		  } else if(goods.getLimitqty()!=null && goods.getLimitqty().compareTo(BigDecimal.ZERO)>0 && goods.getLimitqty().compareTo(goodsqty)<0) {
				  JOptionPane.showConfirmDialog(this.getControl(), "货品数量超出单次限销数量"+goods.getLimitqty()+"请修改");
				  return false;
		  }
		}
		return super.checkValue(fieldName, newValue, oldValue);
	}
	
	
	/**
	 * 重新上传处方
	 */
	private void reUploadPrescription(Prescription selectData) {
		// Scans through the instance from HSPGFactory, passing the parent prescription form and
		// the current employee.
		AbstractHSPG absHSPG = HSPGFactory.getHSPGInstance();
		absHSPG.scanPrescription(selectData, this.getTableForm().getParentForm(), ErpClientUserManager.getEmployee());
		
		//检查上传影像是否成功
		String hql = "from Opfile as opfile where opfile.openname=:openname and opfile.pkid=:pkid ";
		Map params = new HashMap();
		params.put("openname", this.getTableForm().getParentForm().getEFilePath());
		params.put("pkid", selectData.getPrescriptionid().toString());
		List opfileList = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, params, Opfile.class);
		if(opfileList!=null && opfileList.size()>0) {
			JOptionPane.showMessageDialog(this.getControl(), "重新上传成功！");
		} else {
			// When no matching Opfile is found, the user may retry, which calls this method again;
			// this repeats until an upload is found or the user declines.
			int result = JOptionPane.showConfirmDialog(null, "上传失败！，重新上传？", "提示", JOptionPane.YES_NO_OPTION);
			if(result == JOptionPane.YES_OPTION) {
				reUploadPrescription(selectData);
			}
		}
	}
	
	@Override
	public List<HighQuery> getPickerOtherWheres(String fieldName) {
		// Adds raw SQL restrictions to super's picker criteria for the goods.opcode and zjm
		// fields; other fields get super's list unchanged.
		List<HighQuery> pickerOtherWheres = super.getPickerOtherWheres(fieldName);
		
		if(fieldName.equals("goods.opcode")) {
			//要添加上药房和库存的限制
			Prescription prescription = (Prescription) getTableForm().getParentForm().getSelectData();
			Long medicinetype = prescription.getMedicinetype();
			RetailStore rs = ErpClientUserManager.getEmployee().getRetailStore();
			// This local placepointno hides the field. It comes from the employee's retail store
			// and falls back to -1 when there is none.
			String placepointno = "-1";
			if(rs!=null) placepointno = rs.getPlacepointno();
			// Keeps only active goods with positive stock hwshl in a position whose duifbsh
			// matches that placepointno.
			String qtyWheres = (new StringBuilder(" and exists (select a.duifbsh, b.spid, b.hwshl\n")).append("  from erp_pos_def a, erp_st_qty_lst b,erp_goods c\n").append(" where a.hw = b.hw\n").append(" and b.hwshl>0\n").append(" and b.spid = c.spid\n").append(" and c.beactive='是'\n").append(" and c.spid like {alias}.goodsno\n").append(" and a.duifbsh like '").append(placepointno).append("'\n").append(")").toString();
			
			// The medicine type picks the flag filter: Chinese allows chineseflag 1, Western
			// chineseflag 0, and any other type chineseflag 0 with specialcontrol 2. nvl treats a
			// null flag as 0.
			if(medicinetype-Medicinetype.CHINESE==0) {
				HighQuery hq=new HighQuery();
				hq.setProperties("sql_wheres");

				String wheres = (new StringBuilder(" exists (select t.goodsid from pub_goods t where  t.goodsid={alias}.goodsid and nvl(t.chineseflag,0)=1)")).append(qtyWheres).toString();
				hq.setValue1(wheres);
				hq.setType("=");
				hq.setSelect(true);
				hq.setClassType(String.class);
				pickerOtherWheres.add(hq);
			} else if(medicinetype-Medicinetype.WESTERN==0){
				HighQuery hq=new HighQuery();
				hq.setProperties("sql_wheres");

				String wheres = (new StringBuilder(" exists (select t.goodsid from pub_goods t where  t.goodsid={alias}.goodsid and nvl(t.chineseflag,0)=0)")).append(qtyWheres).toString();
				hq.setValue1(wheres);
				hq.setType("=");
				hq.setSelect(true);
				hq.setClassType(String.class);
				pickerOtherWheres.add(hq);
			} else {
				HighQuery hq=new HighQuery();
				hq.setProperties("sql_wheres");

				String wheres = (new StringBuilder(" exists (select t.goodsid from pub_goods t where  t.goodsid={alias}.goodsid and nvl(t.chineseflag,0)=0 and nvl(t.specialcontrol,0)=2)")).append(qtyWheres).toString();
				hq.setValue1(wheres);
				hq.setType("=");
				hq.setSelect(true);
				hq.setClassType(String.class);
				pickerOtherWheres.add(hq);
			}
			
		} else if(fieldName.equals("zjm")) {
			//草方
			HighQuery hq= HighQuery.createHighQuery("sql_wheres", "sql_wheres", "(model.duifbsh='ZDA' or model.duifbsh='"+ErpClientUserManager.getRetailStore().getPlacepointno()+"')");
			pickerOtherWheres.add(hq);
		}
		
		return pickerOtherWheres;
	}
	
	@Override
	public Map getMybatisPickerOtherWheres(String fieldName) {
		// The MyBatis goods picker gets the placepointno field, which stays null until doInit has
		// run.
		if(fieldName.equals("goods.opcode")) {
			Map map = new HashMap();
			map.put("placepointno", placepointno);
			return map;
		} 
		return super.getMybatisPickerOtherWheres(fieldName);
	}
	

	private Logger logger = LoggerFactory
	.getLogger(PrescriptionDtlForm.class);

	public Map doCallBackEvent(String eventid, Map params) {
		if (eventid.equals("doInit")) {
			// doInit stores the deptno entry of params as placepointno for the MyBatis goods
			// picker.
			placepointno = (String) params.get("deptno");
		}
		return super.doCallBackEvent(eventid, params);
	}

}
