/*
 * Copies goods master data, stock rows and finished sales documents read through the injected dao
 * into a SQL Server database reached over a jTDS connection that the method opens itself.
 * InsertCddata runs three phases in a fixed order: goods go into t_jk_yaoping, stock goes into
 * t_jk_kc, and each sales header has its detail lines written to cgjkmx before the header row goes
 * to cgjkhz. Reads use dao.executeSelect and writes use PreparedStatements on the hand-opened
 * connection. JDBC connections start in auto-commit mode and the code never changes it, so each
 * insert commits as soon as it runs.
 */
package com.meldavan.sxservice1;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.scm.pub.service.PubService;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("autoInsertcddataTaskService")
@Transactional
public class AutoInsertcddataTaskService extends PubService {

	Logger logger = Logger.getLogger(AutoInsertcddataTaskService.class);
	
	private EOTDao dao;

	/**
	 * The override hands the qualified dao to PubService helpers, so they query the same data
	 * source as InsertCddata.
	 */
	@Override
	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("fixPosInDtlDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	
	/**
	 * Each phase first selects rows through dao, then inserts them one by one through con. A phase
	 * that finds no rows prints nothing and moves on to the next phase.
	 */
	public void InsertCddata() throws Exception {
		String cfn = "net.sourceforge.jtds.jdbc.Driver";
		String url = "jdbc:jtds:sqlserver://db.example:8433;DatabaseName=ydgl";
		Connection con = null;
		ResultSet res =null;
		// 加载驱动
		Class.forName("net.sourceforge.jtds.jdbc.Driver"); 
		// 链接数据库
			con = DriverManager.getConnection(url, "sa","PASSWORD_PLACEHOLDER"); 

			
			// DECODE collapses specialcontrol to a flag: 3 becomes 1, and any other value becomes
			// 0, with null turned into 0 first by NVL. For example, 3 gives "1" and null gives
			// "0". That flag is later written to the mafanjian column.
			String sql1 = "select goodsid,goodsname,goodstype,fac_factoryname factoryname,prodarea,goodsunit,medicinetypename,approvedocno,currencyname,DECODE(NVL(specialcontrol,0),3,1,0)specialcontrol,opcode from pub_goods_v where goodsid<=1000 and 1=2";

			EOTMap map1 = new EOTMap();
			// The query has no bind parameters, so an empty EOTMap is passed.
			List list = dao.executeSelect(sql1, map1);
			if(list != null && list.size() != 0) {
				for (int i = 0; i < list.size(); i++) {
					EOTMap map2 = (EOTMap)list.get(i);
					String goodsname = map2.getString("goodsname");
					String goodstype = map2.getString("goodstype");
					// ps.setLong takes a primitive long, so a null goodsid would throw
					// NullPointerException when unboxed.
					Long goodsid = map2.getLong("goodsid");
					String factoryname =map2.getString("factoryname");
					String prodarea =map2.getString("prodarea");
					String goodsunit = map2.getString("goodsunit");
					String medicinetypename = map2.getString("medicinetypename");
					String approvedocno = map2.getString("approvedocno");
					String currencyname = map2.getString("currencyname");
					String specialcontrol = map2.getString("specialcontrol");
					String opcode = map2.getString("opcode");
					
					// std fills the yes/no columns with "0". std1 is used only for isactive
					// (parameter 14), so every copied goods row is marked active.
					String std = "0";
					String std1 = "1";
					
					
					String insertSql = "insert into t_jk_yaoping(yaoid,tym,gg,cj,cjjx,dw,jx,pzwh,pm,yyibao,ychufang,yzdyh,pihao,isactive,tejiajifen,suoding,mafanjian,jincg,tympy) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
					// A new statement is prepared on con for every row. The nineteen placeholders
					// match the column list in order.
					PreparedStatement ps=con.prepareStatement(insertSql);
					ps.setLong(1, goodsid);
					ps.setString(2, goodsname);
					ps.setString(3, goodstype);
					ps.setString(4, factoryname);
					ps.setString(5, prodarea);
					ps.setString(6, goodsunit);
					ps.setString(7, medicinetypename);
					ps.setString(8, approvedocno);
					ps.setString(9, currencyname);
					// Parameters 10 to 13 (yyibao, ychufang, yzdyh, pihao) and 15, 16 and 18
					// (tejiajifen, suoding, jincg) are all set to "0".
					ps.setString(10, std);
					ps.setString(11, std);
					ps.setString(12, std);
					ps.setString(13, std);
					ps.setString(14, std1);
					ps.setString(15, std);
					ps.setString(16, std);
					ps.setString(17, specialcontrol);
					ps.setString(18, std);
					ps.setString(19, opcode);
					ps.executeUpdate();
					
				}
				// Printed only when at least one goods row was inserted.
				System.out.println("基础数据插入完毕！！！");
			}

			//库存新增
			String sql33 ="select * from zx_cd_stqty_v where 1=2 and rownum<5";
            
			EOTMap map23 = new EOTMap();
			// Stock rows are read by the column names qty, goodsid, lotno, INVALIDDATE, PRODDATE
			// and editdate, so the view must expose those names.
			List list33 = dao.executeSelect(sql33, map23);
			if(list33 != null && list33.size() != 0) {
				for (int i = 0; i < list33.size(); i++) {
					EOTMap map33 = (EOTMap)list33.get(i);
					BigDecimal sl = map33.getBigDecimal("qty");
					Long yaoid = map33.getLong("goodsid");
					String ph = map33.getString("lotno");
					String yxq = map33.getString("INVALIDDATE");
					String scrq = map33.getString("PRODDATE");
					String editdate = map33.getString("editdate");
					
					String std = "0";
					String std1 = "1";
					String insertSql = "insert into t_jk_kc(yaoid,sl,ph,yxq,cgdj,xsdj,huowei,scrq,editdate) values(?,?,?,?,?,?,?,?,?)";
					PreparedStatement ps=con.prepareStatement(insertSql);
					ps.setLong(1, yaoid);
					ps.setBigDecimal(2, sl);
					ps.setString(3, ph);
					ps.setString(4, yxq);
					// Purchase price and sale price are written as zero, and the location huowei
					// is always "K1".
					ps.setBigDecimal(5, BigDecimal.ZERO);
					ps.setBigDecimal(6, BigDecimal.ZERO);
					ps.setString(7,"K1");
					ps.setString(8, scrq);
					ps.setString(9, editdate);
					ps.executeUpdate();
			}
				System.out.println("库存插入完毕！！！");
			}
				
				
			//销售单据新增
				String sql2 = "SELECT doc.salesid danhao,'总部' kufang ,'未审' editstat,to_char(doc.confirmdate,'yyyy-mm-dd hh24:mi:ss') editdate,1 compid,'示范商行' ghdw,1 ghdwbm,doc.dtl_lines mxcount,doc.total cgje,0 teshu,0 flag,0 sqbz,0 csfs,NULL ghdwywy,NULL ghdwbmlb FROM bms_sa_doc doc WHERE usestatus=1 AND NOT EXISTS (SELECT 1 FROM bms_sa_dtl dtl WHERE dtl.salesid=doc.salesid AND NVL(dtl.stioflag,0)=0) AND doc.salesid=167";

				// sql2 keeps a sales header only if it has usestatus=1 and none of its lines has
				// NVL(stioflag,0)=0, meaning every line must already be flagged. Warehouse,
				// status, company and customer columns come from constants in the query, not from
				// table data.
				EOTMap map2 = new EOTMap();
				List list2 = dao.executeSelect(sql2, map2);
				if(list2 != null && list2.size() != 0) {
					for (int i = 0; i < list2.size(); i++) {
						EOTMap map20 = (EOTMap)list2.get(i);
						String danhao = map20.getString("danhao");
					    // The same danhao column is read a second time as a Long, to build the
					    // detail query.
					    Long salesid = map20.getLong("danhao");
						String kufang = map20.getString("kufang");
						String editstat = map20.getString("editstat");
						String editdate = map20.getString("editdate");
						Long compid = map20.getLong("compid");
						String ghdw = map20.getString("ghdw");
						String ghdwbm = map20.getString("ghdwbm");
						String mxcount = map20.getString("mxcount");
						BigDecimal cgje = map20.getBigDecimal("cgje");
						
						String std = "0";
						
						// The header id is joined into the SQL text. The lot definition supplies
						// the batch number and the dates, formatted as 'yyyy-mm-dd'.
						String sql3 = "SELECT doc.salesid danhao,'总部' kufang ,dtl.salesdtlid xuhao,pg.goodsid yaoid,dtl.goodsqty sl,bld.lotno ph,to_char(bld.invaliddate,'yyyy-mm-dd') yxq,to_char(bld.proddate,'yyyy-mm-dd') scrq,dtl.unitprice cgdj,dtl.total_line cgje,0 teshu,dtl.goodsqty jksl FROM bms_sa_dtl dtl,bms_sa_doc doc,pub_goods pg,bms_lot_def bld WHERE dtl.salesid=doc.salesid AND dtl.goodsid=pg.goodsid AND dtl.lotid=bld.lotid and doc.salesid="+salesid;
				    	EOTMap map3 = new EOTMap();
						List list3 = dao.executeSelect(sql3, map3);
						if(list3 != null && list3.size() != 0) {
							for (int j = 0; j < list3.size(); j++) {
								EOTMap map30 = (EOTMap)list3.get(j);
								String xuhao = map30.getString("xuhao");
								Long yaoid = map30.getLong("yaoid");
								BigDecimal sl = map30.getBigDecimal("sl");
								String ph = map30.getString("ph");
								String yxq = map30.getString("yxq");
								String scrq = map30.getString("scrq");
								BigDecimal cgdj = map30.getBigDecimal("cgdj");
								BigDecimal cgje1 = map30.getBigDecimal("cgje");
								BigDecimal jksl = map30.getBigDecimal("jksl");
								
								// Detail lines are inserted before their header row. Because of
								// auto-commit, the lines are already committed if the header
								// insert later fails.
								String insertSql3 = "insert into cgjkmx(danhao,kufang,xuhao,yaoid,sl,ph,yxq,scrq,cgdj,cgje,teshu,jksl) values(?,?,?,?,?,?,?,?,?,?,?,?)";
								PreparedStatement ps3=con.prepareStatement(insertSql3);
								ps3.setString(1, danhao);
								ps3.setString(2, kufang);
								ps3.setString(3, xuhao);
								ps3.setLong(4, yaoid);
								ps3.setBigDecimal(5, sl);
								ps3.setString(6, ph);
								ps3.setString(7, yxq);
								ps3.setString(8, scrq);
								ps3.setBigDecimal(9, cgdj);
								ps3.setBigDecimal(10, cgje1);
								ps3.setString(11, std);
								ps3.setBigDecimal(12, jksl);
								ps3.executeUpdate();
								
							}
							// Printed once per header that had at least one detail line.
							System.out.println("销售细单插入完毕！！！");
						}
						
						// cgrq, dhrq and fprq all receive the header's editdate, and fpdh reuses
						// danhao. Parameters 14 to 19 (teshu through ghdwbmlb) are all written as
						// "0".
						String insertSql20 = "insert into cgjkhz(danhao,kufang,editstat,editdate,compid,cgrq,dhrq,fprq,fpdh,ghdw,ghdwbm,mxcount,cgje,teshu,flag,sqbz,csfs,ghdwywy,ghdwbmlb)values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
						PreparedStatement ps2=con.prepareStatement(insertSql20);
						ps2.setString(1, danhao);
						ps2.setString(2, kufang);
						ps2.setString(3, editstat);
						ps2.setString(4, editdate);
						ps2.setLong(5, compid);
						ps2.setString(6, editdate);
						ps2.setString(7, editdate);
						ps2.setString(8, editdate);
						ps2.setString(9, danhao);
						ps2.setString(10, ghdw);
						ps2.setString(11, ghdwbm);
						ps2.setString(12, mxcount);
						ps2.setBigDecimal(13, cgje);
						ps2.setString(14, std);
						ps2.setString(15, std);
						ps2.setString(16, std);
						ps2.setString(17, std);
						ps2.setString(18, std);
						ps2.setString(19, std);
						ps2.executeUpdate();
					}
					System.out.println("销售总单插入完毕！！！");
				}

		if (res != null) {
			res.close(); 
		}
		// Closes the connection after all three phases have finished.
		con.close();
	}
}
