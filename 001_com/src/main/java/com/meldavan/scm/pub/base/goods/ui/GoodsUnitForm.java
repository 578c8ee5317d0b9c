/*
 * Edits one GoodsUnit, a packing level of a goods item, and keeps its derived numbers in step. The
 * unit volume is recomputed from length, height and width. baseunitqty and subgoodsqty are
 * converted into each other using the quantity of the parent unit (subgoodsunitid) for the same
 * goods. A row with baseflag 1 has baseunitqty fixed at 1 and locked. The subgoodsunit picker
 * offers only units already defined for this goods. The goodsunit picker gets a command that
 * creates a GoodsUnitName on the server and places the saved record in the picker's result list.
 */
package com.meldavan.scm.pub.base.goods.ui;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.base.communication.EOTReqHelper;
import com.meldavan.platform.gui.baseui.EOTEntityRelation;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.PropertyesDialog;
import com.meldavan.platform.gui.baseui.picker.Picker;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.DoubleArith;
import com.meldavan.platform.util.EOTServerHelper;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.goods.domain.GoodsUnit;
import com.meldavan.scm.pub.base.goodsunitname.domain.GoodsUnitName;
import com.meldavan.scm.pub.base.goodsunitname.ui.GoodsUnitNameForm;
import com.meldavan.scm.pub.base.goodsunitname.ui.GoodsUnitNameTableForm;
import com.meldavan.scm.pub.base.goodsunitname.ui.GoodsUnitNameView;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.tree.DefaultMutableTreeNode;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.richclient.command.ActionCommand;

@SuppressWarnings({ "unused" })
public class GoodsUnitForm extends EOTForm{

	private static final long serialVersionUID = 1L;

	public GoodsUnitForm(GoodsUnit goodsUnit, String modelid) {
		super(goodsUnit, modelid);
		this.setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[]{"baseinfo","otherinfo"};
		}
	
	@Override
	public boolean getInitFlag(){
		return false;
	}
	@Override
	public void onValueChanged(String propertyName, Object value, Object oldValue) {
		if ("goodslength".equals(propertyName)) {
			if (value != null) {
				BigDecimal goodslength = new BigDecimal(value.toString());
				BigDecimal goodsheight = (BigDecimal) this.getPropertyValue("goodsheight");
				BigDecimal goodswidth = (BigDecimal) this.getPropertyValue("goodswidth");
				if (goodsheight != null && goodswidth != null ) {
					BigDecimal goodsunitvol =DoubleArith.mul(DoubleArith.mul(goodslength, goodsheight),goodswidth);
					this.setPropertyValueSilent("goodsunitvol", goodsunitvol);
				}
			}
		} else if ("goodsheight".equals(propertyName)) {
			if (value != null) {
				BigDecimal goodsheight = new BigDecimal(value.toString());
				BigDecimal goodslength = (BigDecimal) this.getPropertyValue("goodslength");
				BigDecimal goodswidth = (BigDecimal) this.getPropertyValue("goodswidth");
				if (goodslength != null && goodswidth != null ) {					
					BigDecimal goodsunitvol = DoubleArith.mul(DoubleArith.mul(goodslength, goodsheight),goodswidth);
					this.setPropertyValueSilent("goodsunitvol", goodsunitvol);
				}
			}
		} else if ("goodswidth".equals(propertyName)) {
			if (value != null ) {
				BigDecimal goodswidth = new BigDecimal(value.toString());
				BigDecimal goodsheight = (BigDecimal) this.getPropertyValue("goodsheight");
				BigDecimal goodslength = (BigDecimal) this.getPropertyValue("goodslength");
				if (goodsheight != null && goodslength != null ) {								
					BigDecimal goodsunitvol = DoubleArith.mul(DoubleArith.mul(goodslength, goodsheight),goodswidth);
					this.setPropertyValueSilent("goodsunitvol", goodsunitvol);
				}

			}
		} else if ("baseunitqty".equals(propertyName)) {
			//基本单位数量发生变化时实时计算相关的规格数
			Long subgoodsunitid = (Long) this.getPropertyValue("subgoodsunitid");
			// Each of the three quantity branches below fetches the parent unit's row for the same
			// goods. It takes that row's subgoodsqty as upqty, except when the parent's baseflag
			// is 1, where upqty is 1.
			Long goodsid= (Long) this.getPropertyValue("goodsid");
			if (value != null && subgoodsunitid!=null) {
				//根据基本包装单位ID 返回对应的规格数
				String sql = "select * from pub_goods_unit t where t.goodsunitid="+subgoodsunitid + " and t.goodsid='"+goodsid+"'";
				List<GoodsUnit> doQueryOnClient = (List<GoodsUnit>) doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL,
						sql, null, GoodsUnit.class);
				//上级包装为基本单位时规格数按1处理
				BigDecimal upqty=(doQueryOnClient.get(0).getBaseflag()!=null&&doQueryOnClient.get(0).getBaseflag().longValue()==1L)?BigDecimal.ONE:
					doQueryOnClient.get(0).getSubgoodsqty();
				if(upqty!=null){
					BigDecimal qty= new BigDecimal(value.toString());
					// Converts base-unit quantity into parent units, keeping 6 decimal places with
					// HALF_UP rounding. For example, baseunitqty 24 with a parent holding 12 gives
					// subgoodsqty 2.000000; with a parent holding 7 it gives 3.428571.
					this.setPropertyValueSilent("subgoodsqty", qty.divide(upqty,6,RoundingMode.HALF_UP));		
					}
			}
		}else if ("subgoodsqty".equals(propertyName)) {
			//规格数发生变化时实时计算相关的基本单位数量 
			Long subgoodsunitid = (Long) this.getPropertyValue("subgoodsunitid");
			Long goodsid= (Long) this.getPropertyValue("goodsid");
			if (value != null && subgoodsunitid!=null) {
				//根据基本包装单位ID 返回对应的规格数
				String sql = "select * from pub_goods_unit t where t.goodsunitid="+subgoodsunitid + " and t.goodsid='"+goodsid+"'";
				List<GoodsUnit> doQueryOnClient = (List<GoodsUnit>) doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL,
						sql, null, GoodsUnit.class);
				//上级包装为基本单位时规格数按1处理
				BigDecimal upqty=(doQueryOnClient.get(0).getBaseflag()!=null&&doQueryOnClient.get(0).getBaseflag().longValue()==1L)?BigDecimal.ONE:
					doQueryOnClient.get(0).getSubgoodsqty();
				if(upqty!=null){
					BigDecimal qty= new BigDecimal(value.toString());
					// This is the reverse conversion and uses no rounding. For example,
					// subgoodsqty 2 with a parent holding 12 gives baseunitqty 24.
					this.setPropertyValueSilent("baseunitqty", qty.multiply(upqty));		
					}
			}
		}else if ("subgoodsunit".equals(propertyName)) {
			//上级包装等级发生变化时实时计算相关的规格数，前提是基本单位数量已有值；
			Long subgoodsunitid = (Long) this.getPropertyValue("subgoodsunitid");
			Long goodsid= (Long) this.getPropertyValue("goodsid");
			if (value != null && subgoodsunitid!=null) {
				//根据基本包装单位ID 返回对应的规格数
				String sql = "select * from pub_goods_unit t where t.goodsunitid="+subgoodsunitid + " and t.goodsid='"+goodsid+"'";
				List<GoodsUnit> doQueryOnClient = (List<GoodsUnit>) doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL,
						sql, null, GoodsUnit.class);
				//上级包装为基本单位时规格数按1处理
				BigDecimal upqty=(doQueryOnClient.get(0).getBaseflag()!=null&&doQueryOnClient.get(0).getBaseflag().longValue()==1L)?BigDecimal.ONE:
					doQueryOnClient.get(0).getSubgoodsqty();
				if(upqty!=null){
					BigDecimal qty= (BigDecimal) this.getPropertyValue("baseunitqty");
					if(qty!=null)this.setPropertyValueSilent("subgoodsqty", qty.divide(upqty,6,RoundingMode.HALF_UP));		
					}
				}
			}
		// This runs after every property change, whichever branch was taken, and before the base
		// handler. A missing baseflag counts as 0. With baseflag 1, baseunitqty is forced to 1,
		// made non-editable, and goodsdtlflag is set to 0. Any other value makes baseunitqty
		// editable again.
		Object bf = this.getPropertyValue("baseflag");
		Long baseflag = 0L;
		if (!ObjectHelper.isNULL(bf))
			baseflag = (Long) bf;
		if (baseflag.equals(1L))
		{
			this.setPropertyValueSilent("baseunitqty",BigDecimal.ONE);
			this.canEditable("baseunitqty", false);
			this.setPropertyValueSilent("goodsdtlflag",0L);
		}
		else
			this.canEditable("baseunitqty", true);
		
		super.onValueChanged(propertyName, value, oldValue);
	}

	@Override
	public List<HighQuery> getPickerOtherWheres(String fieldName) {
		List<HighQuery> querylist = new ArrayList<HighQuery>();
		GoodsUnit goodsUnit = (GoodsUnit) this.getFormObject();
		Long goodsid = goodsUnit.getGoodsid();
		if(fieldName.equals("subgoodsunit")){
			String wheres = "exists(select d.goodsunit from pub_goods_unit d where d.goodsunitid ={alias}.goodsunitid and d.goodsid="+goodsid+" )";
			HighQuery query = new HighQuery();
			query.setProperties("sql_wheres");
			query.setValue1(wheres);
			query.setType("=");
			query.setClassType(Object.class);
			query.setSelect(true);
			querylist.add(query);
			return querylist;
		}
		return super.getPickerOtherWheres(fieldName);
	}

	private Logger logger = LoggerFactory.getLogger(GoodsUnitForm.class);

	@Override
	public ActionCommand[] getPickerOtherActionCommands(String name,
			Picker pickerView) {
		if(name != null && name.equals("goodsunit")){
			// A final copy is kept so the anonymous dialog below can write the saved record back
			// into this picker.
			final Picker lstPickerView = pickerView;
			ActionCommand otherActionCommand = new ActionCommand("newGoodsUnitName") {
				@Override
				protected void doExecuteCommand() {
					// The table form and the edit form share the model id of a fresh
					// GoodsUnitNameView.
					GoodsUnitNameTableForm othertableForm = new GoodsUnitNameTableForm(new EOTDataStore(),
							new GoodsUnitNameView().getModelId());
					final GoodsUnitNameForm otherForm = new GoodsUnitNameForm(new GoodsUnitName(),
							new GoodsUnitNameView().getModelId());
			
					EOTDataStore dataStore = new EOTDataStore();
					PropertyesDialog dialog = new PropertyesDialog(
							othertableForm, othertableForm.getId(), dataStore,
							otherForm, null, null) {
						@Override
						protected boolean onFinish() {
							GoodsUnitName entity = (GoodsUnitName)otherForm.getTmpFormObject();
							boolean canFinish = otherForm.canFinish();
							if (!canFinish) {
								return false;
							}
							boolean onCheck = otherForm.onCheck();
							if (!onCheck) {
								return false;
							}
							
							// Marks the entity as new. It records the current employee and the
							// server date, and copies the name into oldgoodsunitname before
							// sending.
							entity.setDbStatus(EOTConstant.DBSTATUS_NEW);
							entity.setEotstatus(EOTConstant.EOTSTATUS_NEW);
							entity.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
							entity.setCredate(EOTServerHelper.getServerSysDate());
							entity.setOldgoodsunitname(entity.getGoodsunitname());
							//保存名称
							EOTEntityRelation relation = new EOTEntityRelation();//先设置关联关系
							relation.getParamMap().put("flag", "1");//标识此种关联方式
							relation.getRelationMap().put("agentid", "agentid");
							DefaultMutableTreeNode root = new DefaultMutableTreeNode(relation);
							DefaultMutableTreeNode node = new DefaultMutableTreeNode();
							node.setUserObject(entity);
							root.add(node);
							//返回时需要返回root，传给server
							Courier courier = new Courier();
							courier.addObject("root", root);
							courier.addObject("roleOpParams", new HashMap());
							EOTReqHelper req = new EOTReqHelper();
							Courier respCourier = req.sendRequest(courier, "eotserver", "goodsUnitName_save");
							
							Map paramMap = respCourier.getParamMap();
							String message = (String) paramMap.get("message");
							message = (String) paramMap.get("message");
							// Any message returned by the server is shown. The response root's
							// first child holds the saved record.
							if (message != null) {
								GoodsUnitForm.this.showMessage("提示", message);
							}
							root = (DefaultMutableTreeNode) paramMap.get("root");
							root.getUserObject();
							DefaultMutableTreeNode childAt = (DefaultMutableTreeNode) root.getChildAt(0);
							//用保存后的记录替换选择器结果列表
							lstPickerView.getView().getResultTable().getFinalEventList().clear();
							lstPickerView.getView().getResultTable().getFinalEventList().add(childAt.getUserObject());
							return true;
						}

					};
					// The table form listens to the dialog's property changes.
					dialog.addPropertyChangeListener(othertableForm);
					dialog.showDialog();
				}
			};
			ActionCommand[] otherActionCommands = new ActionCommand[1];
			otherActionCommands[0] = otherActionCommand;
			return otherActionCommands;
		}
		return null;
	}
	
	@Override
	protected String getReadOnlyPropertyNames() {
		String readOnlyPropertyNames = super.getReadOnlyPropertyNames();
		GoodsUnit goodsUnit = (GoodsUnit) this.getTmpFormObject();
		Long baseflag = goodsUnit.getBaseflag() == null?0L:goodsUnit.getBaseflag().longValue();
		if(baseflag.equals(1L)){
			return "baseunitqty";
		}
		return readOnlyPropertyNames;
	}
}
