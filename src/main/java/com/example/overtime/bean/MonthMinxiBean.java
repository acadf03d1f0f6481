package com.example.overtime.bean;

import java.util.List;

/**
 * Response envelope. Unlike DenluBean, getData returns null when data is absent.
 */
public class MonthMinxiBean {

  public String code;
  public DataBean data;
  public String msg;

  public String getCode() {
    return code;
  }

  public DataBean getData() {
    return data;
  }

  public String getMsg() {
    return msg;
  }

  public void setCode(String code) {
    this.code = code;
  }

  public void setData(DataBean data) {
    this.data = data;
  }

  public void setMsg(String msg) {
    this.msg = msg;
  }

  /**
   * One period: a time value plus per-day entries in days, which may be null or empty.
   */
  public static class DataBean {

    public int time;
    public List<DaysBean> days;

    public int getTime() {
      return time;
    }

    public List<DaysBean> getDays() {
      return days;
    }

    public void setTime(int time) {
      this.time = time;
    }

    public void setDays(List<DaysBean> days) {
      this.days = days;
    }

    /**
     * Has the same fields as IntervalBean.DataBean.DaysBean but is a separate type. Converting
     * between the two needs a field-by-field copy.
     */
    public static class DaysBean {

      public int duration;
      public double income;
      public int leave_duration;
      public double outcome;
      public int time;
      /**
       * May be null or empty; check before iterating.
       */
      public List<RecordsBean> records;

      public int getDuration() {
        return duration;
      }

      public double getIncome() {
        return income;
      }

      public int getLeave_duration() {
        return leave_duration;
      }

      public double getOutcome() {
        return outcome;
      }

      public int getTime() {
        return time;
      }

      public List<RecordsBean> getRecords() {
        return records;
      }

      public void setDuration(int duration) {
        this.duration = duration;
      }

      public void setIncome(double income) {
        this.income = income;
      }

      public void setLeave_duration(int leave_duration) {
        this.leave_duration = leave_duration;
      }

      public void setOutcome(double outcome) {
        this.outcome = outcome;
      }

      public void setTime(int time) {
        this.time = time;
      }

      public void setRecords(List<RecordsBean> records) {
        this.records = records;
      }

      /**
       * Has the same fields as JbAndQjDetailBean, declared in alphabetical order. JSON binding
       * here goes by name, so declaration order has no effect.
       */
      public static class RecordsBean {

        public String content;
        public int date;
        public int duration;
        public double hourly_pay;
        public int id;
        /**
         * money is stored as received. Nothing here computes it from hourly_pay, multiple or
         * duration.
         */
        public double money;
        public double multiple;
        public String name;
        public String record_type;
        public int setting_id;
        public String work_type;

        public String getContent() {
          return content;
        }

        public int getDate() {
          return date;
        }

        public int getDuration() {
          return duration;
        }

        public double getHourly_pay() {
          return hourly_pay;
        }

        public int getId() {
          return id;
        }

        public double getMoney() {
          return money;
        }

        public double getMultiple() {
          return multiple;
        }

        public String getName() {
          return name;
        }

        public String getRecord_type() {
          return record_type;
        }

        public int getSetting_id() {
          return setting_id;
        }

        public String getWork_type() {
          return work_type;
        }

        public void setContent(String content) {
          this.content = content;
        }

        public void setDate(int date) {
          this.date = date;
        }

        public void setDuration(int duration) {
          this.duration = duration;
        }

        public void setHourly_pay(double hourly_pay) {
          this.hourly_pay = hourly_pay;
        }

        public void setId(int id) {
          this.id = id;
        }

        public void setMoney(double money) {
          this.money = money;
        }

        public void setMultiple(double multiple) {
          this.multiple = multiple;
        }

        public void setName(String name) {
          this.name = name;
        }

        public void setRecord_type(String record_type) {
          this.record_type = record_type;
        }

        public void setSetting_id(int setting_id) {
          this.setting_id = setting_id;
        }

        public void setWork_type(String work_type) {
          this.work_type = work_type;
        }
      }
    }
  }
}
