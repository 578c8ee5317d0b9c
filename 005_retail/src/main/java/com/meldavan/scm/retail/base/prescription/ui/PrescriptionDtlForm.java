/*
 * Edit form for one prescription detail line, working against the prescription selected in the
 * table form's parent form. Quantity or price edits recompute the line total. Picking goods runs a
 * special-drug prompt and a server incompatibility check against rows already in the table.
 * Quantity checks add up every row of the same goods and compare the sum with its single-sale
 * limit. Accepting a double signature or special-drug handling flags the parent prescription, then
 * takes a fresh scan and checks for a stored file.
 */
package com.meldavan.scm.retail.base.prescription.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.communication.Courier;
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
import com.meldavan.scm.tr.base.stqty.domain.GJTStQtyLst;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PrescriptionDtlForm extends EOTForm{
	private static final long serialVersionUID = 1L;
	public PrescriptionDtlForm(PrescriptionDtl prescriptionDtl,String modelid) {
		super(prescriptionDtl,modelid);
		setId(modelid);
    }

	public String[] getFormSeparators() {
		return new String[]{"baseinfo","otherinfo"};
	}
	/**
	 * Recomputes total_line as goodsqty × price / 100 × discount, rounded half-up to 2 places. A
	 * missing price or quantity counts as zero, and a missing or non-positive discount counts as
	 * 100. For example, quantity 3 and price 12.50 with no discount give 37.50 / 100 = 0.375, ×
	 * 100 = 37.50; with discount 90 they give 33.75. Dividing by 100 always terminates, so the
	 * unscaled divide cannot throw. A change to the discount alone does not trigger this.
	 */
	@Override
	public void onValueChanged(String propertyName, Object value, Object oldValue) {
		if(propertyName.equals("goodsqty")||propertyName.equals("price")){
			BigDecimal price =(BigDecimal) getPropertyValue("price");
			BigDecimal goodsqty =(BigDecimal) getPropertyValue("goodsqty");
			BigDecimal disc = (BigDecimal) getPropertyValue("discount");
			if(price==null){
				price=BigDecimal.ZERO;
			}
			if(goodsqty==null){
				goodsqty=BigDecimal.ZERO;
			}
			if(disc==null||disc.compareTo(BigDecimal.ZERO)<=0){
				disc =new BigDecimal(100);
			}
			BigDecimal bd =goodsqty.multiply(price).divide(new BigDecimal(100));
			bd=bd.multiply(disc);
			bd = bd.setScale(2, BigDecimal.ROUND_HALF_UP);
			BigDecimal total_line=new BigDecimal(bd.toString());
			this.setPropertyValueSilent("total_line", total_line);
		}
		super.onValueChanged(propertyName, value, oldValue);
	}


	/**
	 * Runs when a row is picked in the goods.opcode picker, where the selection is a stock-list
	 * row carrying the goods. False rejects the pick. The incompatible-but-accepted paths return
	 * true without the base check. Picks that pass both checks fall through to the base class.
	 */
	public boolean checkCanFillBack(String property, Object selected) {
		if(property.equals("goods.opcode")){
			Goods gd=((GJTStQtyLst)selected).getGoods();
			EOTTableForm parentForm = getTableForm().getParentForm();
			Prescription pre =(Prescription) parentForm.getSelectData();
			// A null medicine type skips the special-drug prompt. Type 3 prescriptions take
			// specialcontrol 2 goods without asking.
			if(pre.getMedicinetype()!=null&&pre.getMedicinetype().longValue()!=3L){//处方类型不是特殊药品
				if(gd.getSpecialcontrol()!=null&&gd.getSpecialcontrol()==2){//选择的是特殊药品
					int result=JOptionPane.showConfirmDialog(getControl(), "特殊药品请补全信息，请将身份证和处方一起拍照上传");
					if(result!=JOptionPane.OK_OPTION){
						return false;
					}
					// Accepting converts the whole prescription to type 3, and the parent form is
					// put into modify mode before the scan starts.
					pre.setMedicinetype(3L);
					getTableForm().getParentForm().doModify();
					reUploadPrescription(pre);
				}
			}
			
			// The request carries a plain ArrayList copy of the table rows, not the live event
			// list.
			List list = getTableForm().getFinalEventList();
			List goodslist =new ArrayList();
			goodslist.addAll(list);
			
			Map params= new HashMap();
			params.put("goods", gd);
			params.put("entitys", goodslist);//其他已经选择了的商品
			Courier courier= sendToServerSilent("checkIncompatible", params);
			Map paramsmap =courier.getParamMap();
			Map map = (Map) paramsmap.get("checkResult");
			boolean boo=(boolean) map.get("result");
			
			if(!boo){
				String tips=(String) map.get("message")+"，如果医生双签字，请点击否并重新上传处方，取消点击是！";
				// Once the prescription is flagged as double-signed, later incompatible picks are
				// accepted without a dialog and only the message goes to memo.
				if(pre.getDoublesignflag()!=null&&pre.getDoublesignflag()!=0){//已经双签字重新上传后，再次选择商品不禁忌时
					setPropertyValue("memo", (String) map.get("message"));
					return true;
				}else{//选择禁忌商品时
					Object[] options = {"医生已双签重新上传处方", "重新录入"};
					int n1=JOptionPane.showOptionDialog(getControl(), tips, "提示",
							JOptionPane.YES_NO_OPTION,
							JOptionPane.QUESTION_MESSAGE, null, options,options[0]);
					// Only the first option (YES) accepts. It flags the prescription
					// double-signed, records the message and rescans before returning. The second
					// option or closing the dialog rejects the pick.
					if(n1 ==JOptionPane.YES_OPTION){
						//选择商品后修改处方双签属性
						pre.setDoublesignflag(1L);
						//更改备注（禁忌信息）
						setPropertyValue("memo", (String) map.get("message"));
						//重新上传处方
						reUploadPrescription(pre);
						return true;
					}
					return false;
				}

			}
		}
		return super.checkCanFillBack(property, selected);
	}

	/**
	 * Validates a new goodsqty, which arrives as a string. The value is added to the quantities of
	 * every other row with the same goodsid, skipping this row by eot_tmpid, and the sum is
	 * compared with limitqty. For example, with a limit of 10 and another row holding 6, an entry
	 * of 5 fails because 5 + 6 = 11. A null or non-positive limit means no limit.
	 */
	public boolean checkValue(String fieldName, Object value, Object oldValue) {
		if(fieldName.equals("goodsqty")){
			Goods goods=(Goods) getPropertyValue("goods");
			Long tmpid =(Long) getPropertyValue("eot_tmpid");
			BigDecimal qty=new BigDecimal((String)value);
			Long goodsid=goods.getGoodsid();
			EventList eventlist=getTableForm().getFinalEventList();
			
			for(int i=0;i<eventlist.size();i++){
				PrescriptionDtl row=(PrescriptionDtl) eventlist.get(i);
				Long growid=row.getGoodsid();
				if(goodsid.equals(growid)){
					if(row.getEot_tmpid()!=tmpid.longValue()){//如果是相同的商品行(自己除外)要累加数量
						BigDecimal rqty=row.getGoodsqty();
						qty=qty.add(rqty);
					}
				}
			}
			// Only chineseflag 1 goods may exceed the limit, and only with a double signature.
			// Other goods reach the next check.
			if(goods.getLimitqty()!=null&&goods.getLimitqty().compareTo(BigDecimal.ZERO)>0&&goods.getLimitqty().compareTo(qty)<0&&goods.getChineseflag()!=null&&goods.getChineseflag()==1){//中药超过单次限销数量
				EOTTableForm parentForm = getTableForm().getParentForm();
				Prescription pre =(Prescription) parentForm.getSelectData();
					String tips ="货品数量超出单次限销数量"+goods.getLimitqty()+"，需要医生双签！";
					if(pre.getDoublesignflag()!=null&&pre.getDoublesignflag()!=0){//已经双签字
						setPropertyValue("memo", "货品数量超出单次限销数量"+goods.getLimitqty());
						return true;
					}else{
						Object[] options = {"医生已双签重新上传处方", "重新录入"};
						int n1=JOptionPane.showOptionDialog(getControl(), tips, "提示",
								JOptionPane.YES_NO_OPTION,
								JOptionPane.QUESTION_MESSAGE, null, options,options[0]);
						if(n1 ==JOptionPane.YES_OPTION){
							pre.setDoublesignflag(1L);
							setPropertyValue("memo", "货品数量超出单次限销数量"+goods.getLimitqty());
							// The rescan is queued with invokeLater, so it runs after this check
							// has returned true rather than inside the value check.
							SwingUtilities.invokeLater(new Runnable() {
					           public void run() {
					        	   reUploadPrescription(pre);
					           }
					       });
							return true;
						}
						return false;
					}
			}
			if(goods.getLimitqty()!=null&&goods.getLimitqty().compareTo(BigDecimal.ZERO)>0&&goods.getLimitqty().compareTo(qty)<0){//非中药超出单次限销
				// The dialog's answer is ignored, so over-limit quantities of other goods are
				// always rejected.
				JOptionPane.showConfirmDialog(getControl(), "货品数量超出单次限销数量"+goods.getLimitqty()+"请修改");
				return false;
			}
		}
		return super.checkValue(fieldName, value, oldValue);
	}
	/**
	 * Scans the prescription through the factory's driver. It then treats any Opfile row whose
	 * openname is the parent form's file path and whose pkid is the prescription id string as
	 * success. When no row matches, YES equals OK_OPTION (both 0), so answering yes calls this
	 * method again. The loop ends only on a match or a no.
	 */
	private void reUploadPrescription(Prescription pre) {
		//拍摄处方
		AbstractHSPG dirver = HSPGFactory.getHSPGInstance();

		dirver.scanPrescription(pre,getTableForm().getParentForm(),ErpClientUserManager.getEmployee());
		//检查处方是否拍摄成功
		String queryString="from Opfile as opfile where opfile.openname=:openname and opfile.pkid=:pkid ";
		Map paraMap = new HashMap();
		paraMap.put("openname", getTableForm().getParentForm().getEFilePath());
		paraMap.put("pkid", pre.getPrescriptionid().toString());
		List list = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, queryString, paraMap, Opfile.class);
		if(list!=null&&list.size()>0){
			JOptionPane.showMessageDialog(getControl(), "重新上传成功！");
		}else{
			int res=JOptionPane.showConfirmDialog(null, "上传失败！，重新上传？", "提示", JOptionPane.YES_NO_OPTION);
			if(res==JOptionPane.OK_OPTION){
				reUploadPrescription(pre);
			}
		}
	}

	/**
	 * Appends raw SQL under sql_wheres to the base conditions. For goods.opcode, goods must be
	 * active with positive stock at a position whose duifbsh is compared by like with the store's
	 * placepoint, or '-1' without a store. Goodsname must equal doctorgoodsname when that field is
	 * filled. CHINESE then requires chineseflag 1, and WESTERN requires 0. Any other type requires
	 * 0 plus specialcontrol 2. For zjm, rows are limited to duifbsh 'ZDA' or the store's
	 * placepoint number.
	 */
	public List<HighQuery> getPickerOtherWheres(String fieldName) {
		List<HighQuery> queryList = super.getPickerOtherWheres(fieldName);
		if(fieldName.equals("goods.opcode")){
			Prescription pre =(Prescription) getTableForm().getParentForm().getSelectData();
			Long medicinetype=pre.getMedicinetype();
			RetailStore store =ErpClientUserManager.getEmployee().getRetailStore();
			String placepoint ="-1";
			if(store!=null){
				placepoint=store.getPlacepointno();
			}
			String qtywhere=" and exists (select a.duifbsh, b.spid, b.hwshl\n" +
	                "  from erp_pos_def a, erp_st_qty_lst b,erp_goods c\n" + 
	                " where a.hw = b.hw\n" + 
	                " and b.hwshl>0\n"+
	                " and b.spid = c.spid\n" +
	                " and c.beactive='是'\n" +
	                " and c.spid like {alias}.goodsno\n" +
	                " and a.duifbsh like '"+placepoint+"'\n" +
	                ")";
			String goodsname=(String) getPropertyValue("doctorgoodsname");
			if(goodsname!=null&&goodsname.trim().length()>0){
				//转义单引号，防止拼接进SQL时被注入
				qtywhere=qtywhere+ " and goodsname='"+goodsname.replace("'", "''")+"' ";
			}

			if(medicinetype-Medicinetype.CHINESE==0){//中药
				HighQuery createHighQuery = new HighQuery();
				createHighQuery.setProperties("sql_wheres");
				String sql=" exists (select t.goodsid from pub_goods t where  t.goodsid={alias}.goodsid and nvl(t.chineseflag,0)=1)"+qtywhere;
				createHighQuery.setValue1(sql);
				createHighQuery.setType("=");
				createHighQuery.setSelect(true);
				createHighQuery.setClassType(String.class);
				queryList.add(createHighQuery);
			}else if(medicinetype-Medicinetype.WESTERN==0){//西药
				HighQuery createHighQuery = new HighQuery();
				createHighQuery.setProperties("sql_wheres");
				String sql=" exists (select t.goodsid from pub_goods t where  t.goodsid={alias}.goodsid and nvl(t.chineseflag,0)=0)"+qtywhere;
				createHighQuery.setValue1(sql);
				createHighQuery.setType("=");
				createHighQuery.setSelect(true);
				createHighQuery.setClassType(String.class);
				queryList.add(createHighQuery);
			}else {
				HighQuery createHighQuery = new HighQuery();
				createHighQuery.setProperties("sql_wheres");
				String sql=" exists (select t.goodsid from pub_goods t where  t.goodsid={alias}.goodsid and nvl(t.chineseflag,0)=0 and nvl(t.specialcontrol,0)=2)"+qtywhere;
				createHighQuery.setValue1(sql);
				createHighQuery.setType("=");
				createHighQuery.setSelect(true);
				createHighQuery.setClassType(String.class);
				queryList.add(createHighQuery);
			}
		}else if(fieldName.equals("zjm")){	
			HighQuery createHighQuery =HighQuery.createHighQuery("sql_wheres", "sql_wheres", "(model.duifbsh='ZDA' or model.duifbsh='"+ErpClientUserManager.getRetailStore().getPlacepointno()+"')");
			queryList.add(createHighQuery); 
		} 
		return queryList;
	}
	
	/**
	 * MyBatis counterpart of the goods.opcode filter, given as named parameters. It passes
	 * placepointno, an optional goodsname, and chineseflag and specialcontrol chosen by medicine
	 * type as above. A null medicine type adds no type filter.
	 */
	@Override
	public Map getMybatisPickerOtherWheres(String fieldName) {
		if(fieldName.equals("goods.opcode")){
			Map params = new HashMap();
			String placepoint =ErpClientUserManager.getRetailStore().getPlacepointno();
			params.put("placepointno", placepoint);
			String goodsname=(String) getPropertyValue("doctorgoodsname");
			if(goodsname!=null&&goodsname.trim().length()>0){
				params.put("goodsname", goodsname);
			}
			Prescription pre =(Prescription) getTableForm().getParentForm().getSelectData();
			Long medicinetype=pre.getMedicinetype();
			if(medicinetype!=null){
				if(medicinetype-Medicinetype.CHINESE==0){//中药
					params.put("chineseflag", "1");
				}else if(medicinetype-Medicinetype.WESTERN==0){//西药
					params.put("chineseflag", "0");
				}else{
					params.put("chineseflag", "0");
					params.put("specialcontrol", "2");
				}
			}
			
			return params;
		}
		return super.getMybatisPickerOtherWheres(fieldName);
	}
	private Logger logger = LoggerFactory.getLogger(PrescriptionDtlForm.class);
}
