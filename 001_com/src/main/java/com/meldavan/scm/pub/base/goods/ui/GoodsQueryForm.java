/*
 * Query form for goods records. Its one custom rule restricts the goodsid picker to goods whose
 * business scope lies within the class ids granted by the user's role parameter busiscopenameid.
 */
package com.meldavan.scm.pub.base.goods.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 货品信息查询页面
 */
public class GoodsQueryForm extends EOTQueryForm {
	private static final long serialVersionUID = 1L;

	public GoodsQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		this.setId(modelid);
	}

	public String[] getFormSeparators(){
		return new String[] {};
	}
	public List<HighQuery> getPickerOtherWheres(String fieldName) {
		List<HighQuery> list = super.getPickerOtherWheres(fieldName);

		if ("goodsid".equals(fieldName)) 
		{
			//只显示某个业务范围才能查看的品种的货品
			String busiscopenameids = getRoleOpParams("busiscopenameid"); //品种ID权限
			
			List busiscopenlist = new ArrayList();
			
			// Default condition, which is always false. With no busiscopenameid permission, the
			// picker returns no goods at all.
			String sql_where = " 1<>1 ";
			
			if(busiscopenameids!=null && !"".equals(busiscopenameids))
			{
				// Each id is parsed as a Long before the raw list is joined into the SQL text, so
				// a non-numeric entry throws NumberFormatException instead of reaching the query.
				String[] busiscopeArr = busiscopenameids.split(",");
				for (String string : busiscopeArr) {
					busiscopenlist.add(Long.valueOf(string));
				}
				// The CONNECT BY walks pub_goods_class from the granted classes down to all of
				// their descendants. A goods item matches when its busiscope is any class in that
				// tree.
				sql_where = " exists (select 1 from pub_goods_class p " +
						"where p.classid={alias}.busiscope " +
						"connect by p.parentclassid = prior classid " +
						"start with classid in("+busiscopenameids+") )";
				
			}
			
			HighQuery query = new HighQuery();
			query.setProperties("sql_wheres");
			query.setValue1(sql_where);
			query.setType("=");//精确
			query.setSelect(true);
			query.setClassType(String.class);
			list.add(query);
			
		} 
		
		return list;
	}

	private Logger logger = LoggerFactory.getLogger(GoodsQueryForm.class);
}
