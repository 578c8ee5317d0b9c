/*
 * Edits one detail line of an other-category delivery document in a detail table whose parent form
 * holds the selected ProOtherDoc. onValueChanged recomputes derived fields silently as the user
 * edits. A posts value sets fh, and quantity edits recompute remaining stock, commission and
 * totals. Choosing invnoEmp copies pay, fh and posts from that seller's latest line for the same
 * goods, and choosing othercustomid loads the carried-over stock. Several branches read the parent
 * document's lpflag, so a parent row must be selected, and the invnoEmp picker is narrowed to the
 * current entry's records.
 */
package com.meldavan.scm.pub.base.project.projectqt.ui;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.invnoemp.domain.InvnoEmp;
import com.meldavan.scm.pub.base.project.projectqt.domain.ProOtherDoc;
import com.meldavan.scm.pub.base.project.projectqt.domain.ProOtherDtl;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

/**
 * 其他类送货单明细
 */
public class ProOtherDtlForm extends EOTForm {
	private static final long serialVersionUID = 1L;

	public ProOtherDtlForm(ProOtherDtl proOtherDtl, String modelid) {
		super(proOtherDtl, modelid);
		setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] { "baseinfo", "otherinfo" };
	}
	
	/**
	 * 加入选择时的过滤条件
	*/
	public List<HighQuery> getPickerOtherWheres(String fieldName) {
		// Starts from the platform filters and appends to that same list; for any field other than
		// invnoEmp.invnoempopcode the list comes back unchanged.
		List<HighQuery> querylist = super.getPickerOtherWheres(fieldName);
		ProOtherDtl formObject = (ProOtherDtl) getTmpFormObject();
		Long docid = (Long) getPropertyValue("docid");
		//商家分库
		Long entryid = ErpClientUserManager.getEntry().getEntryid();

		if (fieldName.equals("invnoEmp.invnoempopcode")) {
			//本企业供应商
			HighQuery query = new HighQuery();
			query.setProperties("sql_wheres");
			// {alias} is left for the query layer to fill with the picker table's alias; the
			// condition keeps only sellers that have a row with this entry id.
			String wheres = " exists (select 1 from bms_invno_emp t where t.invnoempid={alias}.invnoempid and t.entryid="+entryid+")";
			query.setValue1(wheres);
			query.setType("=");
			query.setSelect(true);
			query.setClassType(String.class);
			querylist.add(query);
						
			return querylist;
		}
		
		
		return querylist;
	}

	/**
	* 改变事件的时候，传入对象
	*/
	public void onValueChanged(String propertyName, Object value, Object oldValue) {
		
		// Maps posts 1, 2 and 3 to fh of 300, 460 and 600, and any other value or null leaves fh
		// unchanged. fhtotal and total are not recomputed here, and fh is not one of the quantity
		// trigger fields, so they change only on the next quantity edit.
		if("posts".equals(propertyName)){
		  Long posts = (Long)getPropertyValue("posts");
		  
		  if(posts!=null&&posts.longValue()==1)
		  {  
			  BigDecimal a1 = new BigDecimal("300"); 
			  setPropertyValueSilent("fh", a1);
		   }
		  if(posts!=null&&posts.longValue()==2)
			  {  
				  BigDecimal a2 = new BigDecimal("460"); 
				  setPropertyValueSilent("fh", a2);
			 
			  }
		  if(posts!=null&&posts.longValue()==3)
			{  
				  BigDecimal a3 = new BigDecimal("600"); 
				  setPropertyValueSilent("fh", a3);
				 
			 }
			  
		}
	// Edits to the three quantity fields recompute the line. Everything depends on the parent
	// document's lpflag, which is used without a null check, so the parent must carry one.
	if (propertyName.equals("tjgoodsqty")||propertyName.equals("invremqty")||propertyName.equals("currsalesqty")) {
		EOTTableForm parentForm = getTableForm().getParentForm();
		EOTEntity selectData = parentForm.getSelectData();
		ProOtherDoc otherDoc=(ProOtherDoc)selectData;
		Long lpflag = otherDoc.getLpflag();
		BigDecimal currsalesqtydoc = otherDoc.getCurrsalesqty()==null? BigDecimal.ZERO:otherDoc.getCurrsalesqty();
		Object tjgoodsqtyobj=(Object)getPropertyValue("tjgoodsqty");
		Object fhobj=(Object)getPropertyValue("fh");
		Object currsalesqtyobj=(Object)getPropertyValue("currsalesqty");
		Object invremqtyobj=(Object)getPropertyValue("invremqty");
		
		// Nothing is recomputed until both tjgoodsqty and fh are set. currsalesqty defaults to
		// zero, but invremqty is used as is, so for lpflag 0, 1 or 2 it must already be set.
		if (!ObjectHelper.isNULL(tjgoodsqtyobj)&&!ObjectHelper.isNULL(fhobj)) {
				BigDecimal fh=(BigDecimal)fhobj;
				BigDecimal tjgoodsqty=(BigDecimal)tjgoodsqtyobj;
				BigDecimal total_line=fh.multiply(tjgoodsqty);
				BigDecimal currsalesqty=(BigDecimal)currsalesqtyobj==null?BigDecimal.ZERO:(BigDecimal)currsalesqtyobj;
				BigDecimal invremqty=(BigDecimal)invremqtyobj;
				// Remaining stock is opening stock plus this line's actual sales minus the pushed
				// quantity; for example, invremqty 20, currsalesqty 5 and tjgoodsqty 8 give
				// lastremqty 17.
				if (lpflag.equals(1L)||lpflag.equals(2L)) {
					BigDecimal lastremqty = invremqty.add(currsalesqty).subtract(tjgoodsqty);
					setPropertyValueSilent("lastremqty", lastremqty);
				}
				// lpflag 0 replaces the line's actual sales with the document-level currsalesqty,
				// or zero if that is absent, before applying the same remaining formula.
				if (lpflag.equals(0L)) {
					setPropertyValueSilent("currsalesqty", currsalesqtydoc);
					BigDecimal lastremqty  = invremqty.add(currsalesqtydoc).subtract(tjgoodsqty);
					setPropertyValueSilent("lastremqty", lastremqty);
				}
				// Forces lastremqty to zero without reading invremqty.
				if (lpflag.equals(3L)) {//领用时实销写一样
					setPropertyValueSilent("currsalesqty", tjgoodsqty);
					setPropertyValueSilent("lastremqty", BigDecimal.ZERO);
				}
				
				
				
				
				// tctotal stays zero unless a tier below sets it, so below the lowest tier total
				// equals the fh line total.
				BigDecimal tctotal=BigDecimal.ZERO,total;
				//拓齐参数默认写40、50、100三种
				BigDecimal sjtc=new BigDecimal("40");
				BigDecimal sjtc1=new BigDecimal("50");
				BigDecimal sjtc2=new BigDecimal("100");
				// Tiers: tjgoodsqty of 100 or more uses rate 100, 50 up to 100 uses rate 50, and
				// under 50 zeroes tc and tctotal. For example, tjgoodsqty 60 with fh 300 gives tc
				// 50, tctotal 3000, fhtotal 18000 and total 21000.
				if (tjgoodsqty.compareTo(sjtc2)>=0) {
					tctotal= sjtc2.multiply(tjgoodsqty);
					setPropertyValueSilent("tctotal", tctotal);
					setPropertyValueSilent("tc", sjtc2);
				}
				if (tjgoodsqty.compareTo(sjtc1)>=0&&tjgoodsqty.compareTo(sjtc2)<0) {
					tctotal= sjtc1.multiply(tjgoodsqty);
					setPropertyValueSilent("tctotal", tctotal);
					setPropertyValueSilent("tc", sjtc1);
				}
				if (tjgoodsqty.compareTo(sjtc1)<0) {
					setPropertyValueSilent("tctotal", BigDecimal.ZERO);
					setPropertyValueSilent("tc", BigDecimal.ZERO);
				}
				total=tctotal.add(total_line);
				setPropertyValueSilent("total", total);
				setPropertyValueSilent("fhtotal", total_line);
			}
		
	}
	
	// Picking a seller copies pay, fh and posts from that seller's most recent detail line
	// (highest dtlid) on any document for the same goods in this entry. A cleared selection
	// returns before super.onValueChanged runs.
	if ("invnoEmp".equals(propertyName)) {
		Long docid = (Long)getPropertyValue("docid");
		InvnoEmp invnoEmp = (InvnoEmp) value;
		if (invnoEmp==null) return;
		Long salerid = invnoEmp.getInvnoempid();
		
		Long entryid = ErpClientUserManager.getEntry().getEntryid();
		
		String sql = "select goodsid,customid from bms_proother_doc where docid="+docid+" and entryid="+entryid;
		List<Map> dtllist = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL,sql,null,null);
		// When no document row matches the current docid, nothing is copied.
		if(dtllist !=null&&dtllist.size()!=0) {
		EOTMap map = (EOTMap) dtllist.get(0);
		Long goodsid =  map.getLong("goodsid");
		Long lpflag = map.getLong("lpflag");
		
		sql = "SELECT * FROM bms_proother_dtl newdtl "+
			  "WHERE newdtl.dtlid=(SELECT MAX(dtlid) FROM bms_proother_dtl dtl WHERE dtl.salerid=" + salerid +
			  " AND EXISTS (SELECT 1 FROM bms_proother_doc doc WHERE dtl.docid=doc.docid AND doc.goodsid=" + goodsid +
			  " AND doc.entryid=" + entryid + ")" +
			 ")";
		
		dtllist = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL,sql,null,null);
		if(dtllist !=null&&dtllist.size()!=0) {
		EOTMap map1 = (EOTMap) dtllist.get(0);
		
	    Long posts=map1.getLong("posts");
		BigDecimal pay=map1.getBigDecimal("pay");
		BigDecimal fh=map1.getBigDecimal("fh");
	    BigDecimal tjgoodsqty= (BigDecimal)getPropertyValue("tjgoodsqty")==null?BigDecimal.ZERO:(BigDecimal)getPropertyValue("tjgoodsqty");
	    setPropertyValueSilent("pay", pay);
	    setPropertyValueSilent("fh", fh);
	    // The posts rate overrides the copied fh, as in the posts branch. When posts is not 1 to
	    // 3, the copied fh stays and must be non-null for the multiply below.
	    if(posts!=null&&posts.longValue()==1)
		  {  
			  fh = new BigDecimal("300"); 
			  setPropertyValueSilent("fh", fh);
		  }
	    if(posts!=null&&posts.longValue()==2)
		  {  
			  fh = new BigDecimal("460"); 
			  setPropertyValueSilent("fh", fh);
		  }
	    if(posts!=null&&posts.longValue()==3)
		  {  
			  fh = new BigDecimal("600"); 
			  setPropertyValueSilent("fh", fh);
		  }
		  
	      // total is set to the fh line total alone, with no commission tier; for example, fh 460
	      // and tjgoodsqty 10 give fhtotal and total of 4600.
	      BigDecimal total_line=fh.multiply(tjgoodsqty);
		      
	      setPropertyValueSilent("fhtotal", total_line);
	      setPropertyValueSilent("total", total_line);
	      setPropertyValueSilent("posts", posts);
		}
		}
	}
	
	// Picking another customer fills invremqty with the lastremqty of the latest matching detail
	// line for the same seller, other customer, goods and document customer. If there is no
	// matching line, or its lastremqty is null, invremqty becomes zero.
	if ("othercustomid".equals(propertyName)) {
		Long othercustomid = (Long) getPropertyValue("othercustomid");
		Long docid = (Long) getPropertyValue("docid");
		Long salerid = (Long) getPropertyValue("salerid");
		Long entryid = ErpClientUserManager.getEntry().getEntryid();
		
		String sql = "select goodsid,customid,lpflag from bms_proother_doc where docid="+docid+" and entryid="+entryid;
		List<Map> dtllist = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL,sql,null,null);
		if(dtllist !=null&&dtllist.size()!=0) {
		EOTMap map = (EOTMap) dtllist.get(0);
		Long goodsid =  map.getLong("goodsid");
		// A missing lpflag counts as 0. lpflag 1 documents carry stock over only from other lpflag
		// 1 documents, and every other value carries over from documents whose lpflag is not 1,
		// with nvl treating null as 0.
		Long lpflag =  map.getLong("lpflag")==null?0L:map.getLong("lpflag");
		Long customid = map.getLong("customid");

			if (lpflag.equals(1L)) {					
				sql= "SELECT * FROM bms_proother_dtl newdtl " +
							  "WHERE newdtl.dtlid=(SELECT MAX(dtlid) FROM bms_proother_dtl dtl WHERE dtl.salerid=" + salerid +"and othercustomid= " + othercustomid +
							  " AND EXISTS (SELECT 1 FROM bms_proother_doc doc WHERE dtl.docid=doc.docid and doc.lpflag=1 and customid="+customid+" AND doc.goodsid=" + goodsid + 
							  " AND doc.entryid=" + entryid + ")" +
							 ")";
				dtllist = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL,sql,null,null);
				if(dtllist ==null||dtllist.size()==0) { setPropertyValueSilent("invremqty", BigDecimal.ZERO);}
				else {
					EOTMap map1 = (EOTMap) dtllist.get(0);
					BigDecimal lastremqty = map1.getBigDecimal("lastremqty")==null?BigDecimal.ZERO:map1.getBigDecimal("lastremqty");
					setPropertyValueSilent("invremqty", lastremqty);
				}
			}else {
				sql= "SELECT * FROM bms_proother_dtl newdtl " +
						  "WHERE newdtl.dtlid=(SELECT MAX(dtlid) FROM bms_proother_dtl dtl WHERE dtl.salerid=" + salerid +"and othercustomid= " + othercustomid +
						  " AND EXISTS (SELECT 1 FROM bms_proother_doc doc WHERE dtl.docid=doc.docid and nvl(doc.lpflag,0)!=1 and customid="+customid+"AND doc.goodsid=" + goodsid + 
						  " AND doc.entryid=" + entryid + ")" +
						 ")";
		
			dtllist = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL,sql,null,null);
			if(dtllist ==null||dtllist.size()==0) { setPropertyValueSilent("invremqty", BigDecimal.ZERO);}
			else {
				EOTMap map1 = (EOTMap) dtllist.get(0);
				BigDecimal lastremqty = map1.getBigDecimal("lastremqty")==null?BigDecimal.ZERO:map1.getBigDecimal("lastremqty");
				setPropertyValueSilent("invremqty", lastremqty);
			}
		}
		}
	  }
		
		
		// Reached on every path except the invnoEmp branch with a null value.
		super.onValueChanged(propertyName, value, oldValue);
	}
	
	/**
	 * currsalesqty is required only when the parent document's lpflag is 1 or 2, and other fields
	 * fall through to the platform rule. A selected parent with a non-null lpflag is needed.
	 */
	protected Boolean isFieldNecessary(String field) {
		EOTTableForm parentForm = getTableForm().getParentForm();
		EOTEntity selectData = parentForm.getSelectData();
		ProOtherDoc proOtherDoc = (ProOtherDoc) selectData;
	  if (field.equals("currsalesqty")) {
		  Long lpflag = proOtherDoc.getLpflag();
		  if(lpflag.equals(1L)||lpflag.equals(2L))
			  return true;
		  return false;
	  }
	  return super.isFieldNecessary(field);
	}

	
}
