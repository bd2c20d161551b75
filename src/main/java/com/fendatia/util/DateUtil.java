/*
 * Static date helpers working in the JVM default time zone. They build times relative to now or a
 * given date, format and parse the yyyy-MM-dd, HH:mm:ss and combined patterns, measure gaps
 * between dates and pick random values. Each call creates its own SimpleDateFormat, so no
 * formatter is shared between threads. parseDateTime chooses a pattern by string length and is
 * reused by daysBetween and by the daily time-point helpers, which append a time to today's date
 * string.
 */
package com.fendatia.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Random;

import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;

public class DateUtil {
	/**
	 * Millisecond lengths used by the gap helpers. DAY_MILLIS works out to 86,400,000.
	 */
	public static final long SECOND_MILLIS = 1 * 1000;
	public static final long MIN_MILLIS = SECOND_MILLIS * 60;
	public static final long HOUR_MILLIS = MIN_MILLIS * 60;
	public static final long DAY_MILLIS = HOUR_MILLIS * 24;

	/**
	 * 传入起始时间和冷却时间,算出结束时间
	 */
	public static Date getendTime(Date beginTime, long coldtime) {
		// coldtime is in seconds, so a begin time of 10:00:00 with coldtime 90 gives 10:01:30.
		return new Date(beginTime.getTime() + coldtime * SECOND_MILLIS);
	}

	/**
	 * 传入一个double,返回最小值或最大值
	 */
	public static Integer getrateValue(Integer minValue, Integer maxValue, Double rate) {
		// The draw falls in [0, 1), so maxValue comes back with probability rate. With rate 0.3, a
		// draw of 0.25 gives maxValue and 0.6 gives minValue, and a rate of 1.0 or more always
		// gives maxValue.
		double d = (new Random()).nextDouble();
		if (d <= rate) {
			return maxValue;
		} else {
			return minValue;
		}
	}

	public static Date getThisYesterday() {
		Calendar calendar = Calendar.getInstance();
		// Moves the current moment back one day and keeps its time of day.
		calendar.add(Calendar.DAY_OF_YEAR, -1);
		return calendar.getTime();
	}

	/**
	 * 日期是否为今天
	 */
	public static boolean checkToday(String lastDate) {
		// lastDate must be in yyyy-MM-dd form to match. A null or differently formatted string
		// returns false.
		String nowStr = getTodayStr();
		if (!nowStr.equals(lastDate)) {
			return false;
		}
		return true;
	}

	public static boolean checkDate(Date lastDate) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(lastDate);
		int lastday = calendar.get(Calendar.DAY_OF_YEAR);
		int lastYear = calendar.get(Calendar.YEAR);
		calendar.setTime(getNow());
		int day = calendar.get(Calendar.DAY_OF_YEAR);

		// Both the day of year and the year must match, so the same day in another year gives
		// false.
		if (lastday == day && lastYear == calendar.get(Calendar.YEAR)) {
			return true;
		}
		return false;
	}
	
	public static String getTodayStr(){
		SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd");
		return fmt.format(getNow());
	}
	
	public static Date getTodayStart() {
		Calendar c1 = new GregorianCalendar();
		// Resets every field below the day to zero, giving midnight at the start of today.
		c1.set(Calendar.HOUR_OF_DAY, 0);
		c1.set(Calendar.MINUTE, 0);
		c1.set(Calendar.SECOND, 0);
		c1.set(Calendar.MILLISECOND, 0);
		return c1.getTime();
	}

	public static Date getTodayEnd() {
		Calendar c1 = new GregorianCalendar();
		// Milliseconds keep their value from the moment of the call, so the result lies between
		// 23:59:59.000 and 23:59:59.999.
		c1.set(Calendar.HOUR_OF_DAY, 23);
		c1.set(Calendar.MINUTE, 59);
		c1.set(Calendar.SECOND, 59);
		return c1.getTime();
	}

	public static Date getDateStart(Date date) {
		Calendar c1 = new GregorianCalendar();
		c1.setTime(date);
		c1.set(Calendar.HOUR_OF_DAY, 0);
		c1.set(Calendar.MINUTE, 0);
		c1.set(Calendar.SECOND, 0);
		c1.set(Calendar.MILLISECOND, 0);
		return c1.getTime();
	}

	public static Date getDateEnd(Date date) {
		Calendar c1 = new GregorianCalendar();
		c1.setTime(date);
		// As in getTodayEnd, the milliseconds of the given date are kept.
		c1.set(Calendar.HOUR_OF_DAY, 23);
		c1.set(Calendar.MINUTE, 59);
		c1.set(Calendar.SECOND, 59);
		return c1.getTime();
	}

	public static Date getDateByStr(String dateStr) {
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		try {
			// Expects yyyy-MM-dd HH:mm:ss text. On a parse failure the trace is printed and null
			// is returned.
			return format.parse(dateStr);
		} catch (ParseException e) {
			e.printStackTrace();
			return null;
		}

	}

	/**
	 * < 今天日期，无时间
	 */
	public static Date getToday() {
		try {
			SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd");
			// Formatting now as yyyy-MM-dd and parsing it back drops the time, giving midnight
			// today.
			String s = fmt.format(Calendar.getInstance().getTime());
			return fmt.parse(s);
		} catch (ParseException e) {
			return null;
		}
	}

	/**
	 * < 得到当前完整时间。
	 */
	public static Date getNow() {
		return new Date();
	}

	/**
	 * < 得到当前完整时间秒。
	 */
	public static int getNowSecond() {
		// Epoch seconds narrowed to int.
		return (int) (System.currentTimeMillis() / 1000);
	}

	/**
	 * <获取当前时间若干分钟后的时间
	 */
	public static Date getExpiry(int minute) {
		Calendar cl = Calendar.getInstance();
		cl.setTime(getNow());
		cl.add(Calendar.MINUTE, minute);
		return cl.getTime();
	}

	public static Date getMonthAdd(Date date, int month) {
		Calendar cl = Calendar.getInstance();
		cl.setTime(date);
		cl.add(Calendar.MONTH, month);
		return cl.getTime();
	}

	public static Date getDayAdd(Date date, int day) {
		Calendar cl = Calendar.getInstance();
		cl.setTime(date);
		cl.add(Calendar.DAY_OF_MONTH, day);
		return cl.getTime();
	}

	public static Date getHourAdd(Date date, int hour) {
		Calendar cl = Calendar.getInstance();
		cl.setTime(date);
		cl.add(Calendar.HOUR, hour);
		return cl.getTime();
	}

	public static Date getHourAdd(int hour) {
		return getHourAdd(getNow(), hour);
	}

	/**
	 * <根据参数，获取当前时间分钟后的时间
	 */
	public static Date getMinAdd(int min) {
		Calendar cl = Calendar.getInstance();
		cl.setTime(getNow());
		cl.add(Calendar.MINUTE, min);
		return cl.getTime();
	}

	public static Date getMinAdd(Date date, int min) {
		Calendar cl = Calendar.getInstance();
		cl.setTime(date);
		cl.add(Calendar.MINUTE, min);
		return cl.getTime();
	}

	/**
	 * 功能描述：返回start ,end两期间的天数。 <br>
	 */
	public static int daysBetween(Date start, Date end) {
		if (start == null || end == null) {
			return 0;
		}
		long day = 0;
		Date startDate = DateUtil.parseDateTime(DateUtil.formatYMDDateTime(start));
		Date endDate = DateUtil.parseDateTime(DateUtil.formatYMDDateTime(end));
		day = (endDate.getTime() - startDate.getTime()) / DAY_MILLIS;
		return (int) day;
	}

	public static int getBetweenSeconds(Date date1, Date date2) {
        if (date1 == null || date2 == null)
        {
            return 0;
        }
		long time = 0;
		try {
			// The result is positive when date1 is later, and division truncates toward zero, so
			// 1999 ms gives 1.
			time = (date1.getTime() - date2.getTime()) / SECOND_MILLIS;
		} catch (Exception ex) {
		}
		return (int) time;
	}

	public static int getBetweenHour(Date date1, Date date2) {
        // Only date1 is checked for null. A null date2 throws inside the try, the exception is
        // caught and 0 is returned.
        if (date1 == null)
        {
            return 0;
        }
		long time = 0;
		try {
			// For example, date1 two and a half hours after date2 gives 2.
			time = (date1.getTime() - date2.getTime()) / HOUR_MILLIS;
		} catch (Exception ex) {

		}

		return (int) time;
	}

	/**
	 * 获取两个日期的分钟间隔
	 */
	public static int getBetweenMinutes(Date date1, Date date2) {
        if (date1 == null)
        {
            return 0;
        }
		long time = 0;
		try {
			time = (date1.getTime() - date2.getTime()) / MIN_MILLIS;
		} catch (Exception ex) {
		}
		return (int) time;
	}

	public static int getBetweenMonth(Date date1, Date date2) {
		if (date1 == null || date2 == null) {
			return 0;
		}
		Calendar c1 = Calendar.getInstance();
		c1.setTime(date1);
		Calendar c2 = Calendar.getInstance();
		c2.setTime(date2);
		// Returns 0 when date2 is earlier than date1. Otherwise it counts calendar-month steps, so
		// the last day of one month to the first of the next gives 1.
		if (c2.getTimeInMillis() < c1.getTimeInMillis()) {
			return 0;
		}
		return (c2.get(Calendar.YEAR) - c1.get(Calendar.YEAR)) * 12 + c2.get(Calendar.MONTH) - c1.get(Calendar.MONTH);
	}

	/**
	 * <传入时间，获取与现在日期的月份差
	 */
	public static int getBetweenMonth(Date date) {
        if (date == null)
        {
            return 0;
        }
		// Counts months from date up to now, and gives 0 when date is in the future.
		return getBetweenMonth(date, getNow());
	}

	public static String getNowStr(String format) {
		SimpleDateFormat formatter = new SimpleDateFormat(format);
		return formatter.format(new Date());
	}

	public static String getNowStr() {

		return fmt().format(new Date());
	}

	public static long getNowLong(String format) {
		SimpleDateFormat formatter = new SimpleDateFormat(format);
		String formatted = formatter.format(getNow());
		// The formatted text must be all digits. A pattern such as yyyyMMddHH gives a ten-digit
		// number, while a pattern with separators makes parseLong throw NumberFormatException.
		return Long.parseLong(formatted);
	}

	public static long getNowLong() {
		return System.currentTimeMillis();
	}

	/**
	 * Both bounds are made non-negative and ordered, and the result lies in [begin, end - 1]. For
	 * example, (3, 7) gives 3 to 6 and (-2, 6) gives 2 to 5.
	 */
	public static int getRandomBetween(int nBegin, int nEnd) {

		int n = getRandomUnsignedShort(); // 得到一个随机的双字节无符号整形。

		int nBetween = 0;

		if (nBegin < 0) {
			nBegin = -nBegin;
		}

		if (nEnd < 0) {
			nEnd = -nEnd;
		}

		if (nBegin > nEnd) {
			nBetween = nEnd;
			nEnd = nBegin;
			nBegin = nBetween;
		} else if (nBegin == nEnd) {
			// Equal bounds widen the range to ten values, so (5, 5) gives 5 to 14.
			nEnd += 10;
		}

		nBetween = nEnd - nBegin;

		n = n % nBetween;

		n += nBegin;

		return n;

	}

	private static int getRandomUnsignedShort() {
		// Math.random() times Short.MAX_VALUE truncates to 0 to 32766. Zero is replaced by 1, so
		// the result is 1 to 32766.
		int nRet = (int) (Math.random() * (Short.MAX_VALUE)); // 得到一个随机的双字节无符号整形。

		if (nRet == 0) // 随机到0时返回1
			nRet = 1;

		return nRet;
	}

	private static SimpleDateFormat fmt() {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	}

	private static SimpleDateFormat fmt_ymd() {
		return new SimpleDateFormat("yyyy-MM-dd");
	}

	private static SimpleDateFormat fmt_hms() {
		return new SimpleDateFormat("HH:mm:ss");
	}

	public static String formatDateTime(Date date) {
		if (date == null) {
			return null;
		}
		return fmt().format(date);
	}

	public static String formatYMDDateTime(Date date) {
		if (date == null) {
			return null;
		}
		return fmt_ymd().format(date);
	}

	public static String formatHMSDateTime(Date date) {
		if (date == null) {
			return null;
		}
		return fmt_hms().format(date);
	}

	public static Date parseYMDDateTime(String date) {
		try {

			if (date == null) {
				return null;
			}
			// parse ignores text after the date, so yyyy-MM-dd HH:mm gives midnight of that day.
			return fmt_ymd().parse(date);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public static Date parseHMSDateTime(String date) {
		try {
			if (date == null) {
				return null;
			}
			return fmt_hms().parse(date);
		} catch (ParseException e) {
			return null;
		}
	}

	public static Date parseYMDHMSDateTime(String date) {
		try {
			if (date == null) {
				return null;
			}
			return fmt().parse(date);
		} catch (ParseException e) {
			return null;
		}
	}

	public static Date parseDateTime(String date) {
		try {
			if (date == null) {
				return null;
			}
			if ("".equals(date)) {
				return null;
			}
			// Text of 19 or more characters is read as yyyy-MM-dd HH:mm:ss from its first 19
			// characters. Lengths 10 to 18 go to the date-only parser, and anything shorter is
			// read as HH:mm:ss.
			if (date.length() >= 19) {
				return fmt().parse(date.substring(0, 19));
			} else if (date.length() >= 10) {
				return parseYMDDateTime(date);
			}
			return parseHMSDateTime(date);
		} catch (ParseException e) {
			return null;
		}
	}

	public static Integer getDayOfHour() {
		Calendar calendar = Calendar.getInstance();
		return calendar.get(Calendar.HOUR_OF_DAY);
	}

	public static String getDateTime(Date aDate) {
		SimpleDateFormat df = null;
		String returnValue = "";

		// A null date gives an empty string rather than null.
		if (aDate != null) {
			df = new SimpleDateFormat("HH:mm");
			returnValue = df.format(aDate);
		}

		return (returnValue);
	}

	/**
	 * 获取几个月后日期的四位前缀(yy+MM)
	 */
	public static String getMonthAfterPrefix(Date date, int month) {
		Calendar cl = Calendar.getInstance();
		cl.setTime(date);
		cl.add(Calendar.MONTH, month);
		// Adding 1 month to a December date also rolls the year, so the prefix becomes the next
		// year's two digits followed by 01.
		SimpleDateFormat fmt = new SimpleDateFormat("yyMM");
		return fmt.format(cl.getTime());
	}

	/**
	 * 根据long获取时间
	 */
	public static Date getDate(long time) {
		return new Date(time);
	}

	/**
	 * 判断时间是否超过 今日指定时间
	 */
	public static boolean isOverTodayTimePoint(long nowLong, long recoverTime, String[] timePoints) {
		if (timePoints == null) {
			return false;
		}
		for (String timePoint : timePoints) {
			StringBuilder sb = new StringBuilder();
			sb.append(DateUtil.getTodayStr());
			sb.append(" ");
			sb.append(timePoint);
			Date datePoint = DateUtil.parseDateTime(sb.toString());
			// A point counts when recoverTime <= point < nowLong. With a point of 12:00:00, a
			// recovery at 11:00 and now at 13:00, the result is true. A point such as 12:00 makes
			// a 16-character string, which parses as midnight.
			if (recoverTime <= datePoint.getTime() && nowLong > datePoint.getTime()) {
				return true;
			}
		}
		return false;
	}

	/**
	 * 获取下一个指定时间点的毫秒数
	 */
	public static long getTimePointOfDay(String hh_mm_ss) {
		Date date = timePointOfDay(hh_mm_ss);
		return date.getTime();
	}

	/**
	 * 获取具体的时间，今日该时间点已过则取明日
	 */
	public static Date timePointOfDay(String hh_mm_ss) {
		StringBuilder builder = new StringBuilder();
		builder.append(getTodayStr());
		builder.append(" ");
		builder.append(hh_mm_ss);
		Date date = parseDateTime(builder.toString());
		long t = date.getTime();
		long now = getNowLong();
		// A point already passed today moves 24 hours ahead to the same time tomorrow, and a point
		// equal to now stays today.
		if (now > t) {
			return getHourAdd(date, 24);
		}
		return date;
	}

	public static Date getTimePointOfToday(String hh_mm_ss) {
		StringBuilder builder = new StringBuilder();
		builder.append(getTodayStr());
		builder.append(" ");
		builder.append(hh_mm_ss);
		// Unlike timePointOfDay, a passed point is not moved to tomorrow, and text that fails to
		// parse returns null.
		return parseYMDHMSDateTime(builder.toString());
	}
	
    public static int getDayOfWeek()
    {
        Calendar cal = Calendar.getInstance();
        cal.setTime(getNow());
        // Uses Calendar numbering, from Sunday as 1 to Saturday as 7.
        return cal.get(Calendar.DAY_OF_WEEK);
    }

    public static Date convertToDate(XMLGregorianCalendar cal)
    {
        GregorianCalendar ca = cal.toGregorianCalendar();
        return ca.getTime();
    }

    public static XMLGregorianCalendar convertToXMLGregorianCalendar(Date date)
    {
        GregorianCalendar cal = new GregorianCalendar();
        cal.setTime(date);
        XMLGregorianCalendar gc = null;
        try
        {
            // If DatatypeFactory fails, the trace is printed and null is returned.
            gc = DatatypeFactory.newInstance().newXMLGregorianCalendar(cal);
        } catch (Exception e)
        {
            e.printStackTrace();
            gc = null;
        }
        return gc;
    }

	
}
