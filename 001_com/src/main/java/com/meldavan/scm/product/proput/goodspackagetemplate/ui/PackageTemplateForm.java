/*
 * Edits the header of a package template. The goods picker is limited to goods of categories 2, 3
 * and 9, and choosing goods looks up that goods' active detail records on the client to fill the
 * template's goods detail. Typing a template name fills the template code through the base helper
 * setFirstCodeToColumn, and changes raised during form initialisation are ignored.
 */
package com.meldavan.scm.product.proput.goodspackagetemplate.ui;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.product.proput.goodspackagetemplate.domain.PackageTemplate;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.goods.domain.GoodsDetail;
import com.meldavan.scm.pub.picker.GoodsDetailPicker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PackageTemplateForm extends EOTForm {

    private static final long serialVersionUID = 1L;

    public PackageTemplateForm(PackageTemplate packageTemplate, String modelid) {
        super(packageTemplate, modelid);
        setId(modelid);
    }

    public String[] getFormSeparators() {
        return new String[]{"baseinfo","otherinfo"};
    }
    
	@SuppressWarnings("unchecked")
	@Override
	public List<HighQuery> getPickerOtherWheres(String fieldName) {
		// Fallback clause 1=2 that matches nothing, returned when the goods picker opens with no
		// form object.
		List<HighQuery> errorList=new ArrayList<HighQuery>();
		HighQuery query=new HighQuery();
		query.setProperties("sql_wheres"); 
		query.setValue1(" 1=2 "); 
		query.setSelect(true);
		errorList.add(query);
		
		List<HighQuery> querylist=super.getPickerOtherWheres(fieldName);
		String wheres="";
		if("goods.opcode".equals(fieldName)) {
			PackageTemplate thisEntity=(PackageTemplate)getFormObject();
			if(thisEntity==null) return errorList;
			wheres="exists (select 1 from pub_goods t where t.goodsid={alias}.goodsid and t.category in (2,3,9))";
		}
		// The clause is appended for every field; for fields other than goods.opcode its text
		// stays empty.
		query=new HighQuery();
		query.setProperties("sql_wheres"); 
		query.setValue1(wheres); 
		query.setSelect(true);
		querylist.add(query);
		return querylist;
	}
	@Override
	public void onValueChanged(String propertyName, Object value,
			Object oldValue) {
		if(getInitFlag()){
			return;
		}
		if("templatename".equals(propertyName)){
			// 处理编码第一个大写
    		setFirstCodeToColumn(value,"templatecode");
		}
		if("goods".equals(propertyName)){
			// value is cast to Goods and used directly, so this branch expects a non-null goods.
			Goods goods=(Goods)value;
			String hql="";
			Map params = new HashMap();
			//查找生效的商品细类
			params.put("goodsid", goods.getGoodsid());
			// Only detail rows with usestatus 1 for this goods id are loaded, through an HQL query
			// run from the client.
			hql=" from "+GoodsDetail.class.getName()+" as o where o.goodsid =:goodsid and usestatus=1";
			List<GoodsDetail> goodsDetailList=(List<GoodsDetail>) doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL,hql,params, null);
			// With no active detail found, goodsDetail and goodsdtlid keep their previous values.
			if(!ObjectHelper.isNULL(goodsDetailList)){
				// Exactly one active detail is filled in without asking the user.
				if(goodsDetailList.size()==1){
					GoodsDetail goodsDetail=goodsDetailList.get(0);
					if(!ObjectHelper.isNULL(goodsDetail)){
						setPropertyValueSilent("goodsDetail",goodsDetail);
						setPropertyValueSilent("goodsdtlid", goodsDetail.getGoodsdtlid());
					}
				}else if(goodsDetailList.size()>1){
					//多于一条时，弹出商品细类选择窗口
					GoodsDetailPicker goodsDetailPicker=new GoodsDetailPicker();
					//增加过滤条件
					List<HighQuery> querylist = new ArrayList<HighQuery>();
					// Filters the picker to detail rows whose goods.goodsid equals the chosen
					// goods id, compared as a Long.
					HighQuery query = new HighQuery();
					query.setProperties("goods.goodsid");
					query.setValue1(goods.getGoodsid());
					query.setType("=");
					query.setSelect(true);
					query.setClassType(Long.class);
					querylist.add(query);
					goodsDetailPicker.appendExtraWheres(querylist);
					goodsDetailPicker.showView();
					// The result list is read right after showView; when it is empty the method
					// returns and goodsDetail and goodsdtlid keep their previous values.
					List<GoodsDetail> reultList=goodsDetailPicker.getReultList();
					if(ObjectHelper.isNULL(reultList)){
						return;
					}
					//获取返回细类
					GoodsDetail goodsDetail=reultList.get(0);
					// Only the first returned detail is used, even if the list holds more.
					if(!ObjectHelper.isNULL(goodsDetail)){
						setPropertyValueSilent("goodsDetail",goodsDetail);
						setPropertyValueSilent("goodsdtlid", goodsDetail.getGoodsdtlid());
					}
				}
			}
		}
	}
}
