/*
 * Decides whether a promotion applies to the current sale, using static checks that read through
 * the given EOTDao and keep no state. canProms loads the Promsales row and first filters on
 * customer range against whether a member id is present. It then hands off to festivalOrMemberDays
 * for the date rule, which is a holiday window, a monthly or weekly member day, or a begin/end
 * date range. canWhProms separately tests one goods id against the promotion's goods range in
 * RESA_PROM_W_GOODS. Every check prints any exception and answers false.
 */
package com.meldavan.scm.retail.base.kp.service.prominterface;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.retail.base.memberdays.domain.MemberDays;
import com.meldavan.scm.retail.base.promfestivals.domain.PromFestivals;
import com.meldavan.scm.retail.base.promsales.domain.Promsales;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Abstract and implementing none of PromExecuteInterface's methods, so each concrete subclass must
 * supply queryParams and execute; the static helpers here need no instance.
 */
public abstract class AbstractPromExecuter implements PromExecuteInterface{

/**
 * Returns true only when the customer range admits this buyer and the date rule in
 * festivalOrMemberDays holds today.
 */
@SuppressWarnings("unchecked")
  public static boolean canProms(Long promsalesid, Long insiderid, EOTDao dao) {
    boolean canpro = false;
    try {
      Promsales promsales =
        (Promsales)dao.findByPK(Promsales.class, "promsalesid", promsalesid);
      Long customrang = promsales.getCustomrang();
      // Range 1 admits everyone, range 2 only a sale with null insiderid, and range 3 only a sale
      // with an insiderid; any other range value, 4 included, leaves canpro false.
      if (customrang.equals(1l)) { //所有客户
       canpro=festivalOrMemberDays(promsales,dao);    
      } else if (customrang.equals(2l)) { //所有客户除内部客户
        if (insiderid==null) {
          canpro=festivalOrMemberDays(promsales,dao);
        }

      } else if (customrang.equals(3l)) { //只针对内部客户
        if (insiderid!=null) {
          canpro=festivalOrMemberDays(promsales,dao);
        }
      } else if (customrang.equals(4l)) { //特定客户
        
        }
    } catch (Exception e) {
      // Any exception from the lookup or the checks is printed, and the method returns false.
      e.printStackTrace();
    }
    return canpro;
  }

  /**
   * Takes the weekday from the database clock, not the client's: Oracle DECODE turns the day name
   * into '1' for Monday through '7' for Sunday, and an unmatched name gives null.
   */
  private static String getWeekDay( EOTDao dao) {
    String weekday = null;
    try {
      String sql =
        "select decode(to_char(sysdate, 'day'),\n" +
        "              '星期一',\n" +
        "              '1',\n" +
        "              '星期二',\n" +
        "              '2',\n" +
        "              '星期三',\n" +
        "              '3',\n" +
        "              '星期四',\n" +
        "              '4',\n" +
        "              '星期五',\n" +
        "              '5',\n" +
        "              '星期六',\n" +
        "              '6',\n" +
        "              '星期日',\n" +
        "              '7') day\n" +
        "  from dual ";

      List list = dao.executeSelect(sql);
      Map map = (Map)list.get(0);
      // Reads the single row's value under the column alias "day" given in the SQL.
      weekday = (String)map.get("day");
      
    } catch (Exception e) {
      // On failure the method returns null.
      e.printStackTrace();            
    }
    return weekday;
  }

  /**
   * Applies the promotion's day type: 1 is a holiday window from PromFestivals, 2 is a member day
   * from MemberDays, and 3 is the promotion's own begin/end dates; any other type, or a missing id
   * or date, gives false.
   */
  @SuppressWarnings("unchecked")
  private static boolean festivalOrMemberDays(Promsales promsales,
                                       EOTDao dao) {
    boolean canpro = false;
    try {
      Long promdaytype = promsales.getPromdaytype();
     
      if(promdaytype.equals(1l)){//节假日
        Long festival_id = promsales.getFestival_id();
        if(festival_id!=null){
          PromFestivals promFestivals = (PromFestivals)dao.findByPK(PromFestivals.class,"festival_id", festival_id);
          Long smonth = promFestivals.getSmonth();
          Long sday = promFestivals.getSday();
          Long days = promFestivals.getDays();
          Calendar cal = Calendar.getInstance();
          // Calendar.MONTH counts from 0, so adding 1 puts it on the 1 to 12 scale that smonth is
          // compared on; this uses the client JVM's clock.
          int month = cal.get(Calendar.MONTH)+1;
          
          String str = smonth.toString();
          Integer smonthInteger= new Integer(str);
          int smonthInt = smonthInteger.intValue();
          
          if(month==smonthInt){ //当月在月份范围内
              int day = cal.get(Calendar.DATE);
              // Both ends of the window are inclusive: with sday 1 and days 3, maxday is 4, so the
              // 1st through the 4th of smonth match.
              Long maxday = sday+days;
              String nowdays =String.valueOf(day); 
              Long nowday = Long.parseLong(nowdays);

              // Long.compareTo returns only -1, 0 or 1, so "==1||==0" means greater than or equal.
              if( (nowday.compareTo(sday)==1||nowday.compareTo(sday)==0)  &&  (maxday.compareTo(nowday)==1||maxday.compareTo(nowday)==0)){
                canpro=true;
              }
          }
      }
        
      }else if(promdaytype.equals(2l)){
        Long insiday_id = promsales.getInsiday_id();
        if(insiday_id!=null){
          MemberDays memberDays = (MemberDays)dao.findByPK(MemberDays.class,"insiday_id", insiday_id);
          Long type = memberDays.getCycle_type();
          Calendar cal = Calendar.getInstance();
          int day = cal.get(Calendar.DATE);
          String nowdays = String.valueOf(day);
          String value = memberDays.getCycle_value();
          // The monthly rule compares text: on the 8th, nowdays is "8", which matches a
          // cycle_value of "8" but not "08".
          if(type.equals(1l)){ //每月
            if(nowdays.equals(value)){
                canpro = true;
            }
          }else if(type.equals(2l)){ //每周

            // The weekly rule compares cycle_value with the database weekday string '1' to '7',
            // Monday first.
            String weekday = getWeekDay(dao);
            if(weekday.equals(value)){
                canpro = true;
            }
          }
        }
      }else if(promdaytype.equals(3l)){
        Date sdate = promsales.getBegindate();
        Date enddate = promsales.getEnddate();
        if(sdate!=null&&enddate!=null){
          // The date range uses the server date from the DAO, and both begindate and enddate count
          // as inside the range; Date.compareTo also returns only -1, 0 or 1.
          Date nowdate  = dao.getServerSysDate();
          if((nowdate.compareTo(sdate)==1||nowdate.compareTo(sdate)==0) && (enddate.compareTo(nowdate)==1||enddate.compareTo(nowdate)==0)){
              canpro = true;
        }
      }
    }
    } catch (Exception e) {
      e.printStackTrace();
    }
        return canpro;
      }


  /**
   * Returns whether goodsid falls in the promotion's goods range: range 1 takes every goods, 2
   * only listed goods, 3 every goods not listed, and any other value or an exception gives false.
   */
  @SuppressWarnings("unchecked")
  public static boolean canWhProms(Long promsalesid, EOTDao dao, Long goodsid) {
    boolean canWhProms = false;
    try{
      Promsales promsales =
        (Promsales)dao.findByPK(Promsales.class, "promsalesid", promsalesid);
      Long wgoodsrang = promsales.getWgoodsrang();
      if(wgoodsrang.equals(1l)){ //全部商品
       canWhProms = true;
      }else if(wgoodsrang.equals(2l)){ //指定商品
        // A goods counts as listed only when a row for this promotion and goods has usestatus 0.
        String sql = "select g.goodsid  from RESA_PROM_W_GOODS g where g.promsalesid="+
                      promsalesid+" and g.usestatus=0 and g.goodsid="+goodsid;
        List list = dao.executeSelect(sql);
        if(list!=null&&list.size()>0){
         canWhProms = true;
        }
      }else if(wgoodsrang.equals(3l)){//排除商品
        String sql = "select g.goodsid  from RESA_PROM_W_GOODS g where g.promsalesid="+
                      promsalesid+" and g.usestatus=0 and g.goodsid="+goodsid;
        // Range 3 runs the same query as range 2 with the answer inverted, so an empty or null
        // result means the goods is allowed.
        List list = dao.executeSelect(sql);
        if(list!=null&&list.size()>0){
         canWhProms = false;
        }else{
         canWhProms = true;
        }
      }
    }catch(Exception e){
      e.printStackTrace();
      }  
  return canWhProms;
  }
}
