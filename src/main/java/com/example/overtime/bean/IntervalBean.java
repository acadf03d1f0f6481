package com.example.overtime.bean;

import java.util.List;

/**
 * Response envelope. Unlike DenluBean, getData returns null when data is absent.
 */
public class IntervalBean {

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
     * Summary over a range: start, end, duration and income, plus per-day entries in days, which
     * may be null.
     */
    public static class DataBean {

        public int duration;
        public int end;
        public double income;
        public int start;
        public List<DaysBean> days;

        public int getDuration() {
            return duration;
        }

        public int getEnd() {
            return end;
        }

        public double getIncome() {
            return income;
        }

        public int getStart() {
            return start;
        }

        public List<DaysBean> getDays() {
            return days;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public void setEnd(int end) {
            this.end = end;
        }

        public void setIncome(double income) {
            this.income = income;
        }

        public void setStart(int start) {
            this.start = start;
        }

        public void setDays(List<DaysBean> days) {
            this.days = days;
        }

        /**
         * Has the same fields as MonthMinxiBean.DataBean.DaysBean but is a separate type. Moving
         * data between the two needs a field-by-field copy.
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
           * Has the same fields as JbAndQjDetailBean and MonthMinxiBean's RecordsBean. Keep all
           * three in step when the record shape changes, since they share no code.
           */
          public static class RecordsBean {

            public int id;
            public int setting_id;
            public int date;
            public String name;
            public String content;
            public String record_type;
            public int duration;
            public String work_type;
            /**
             * hourly_pay, multiple and money are stored independently. Nothing here derives money
             * from the others.
             */
            public double hourly_pay;
            public double multiple;
            public double money;

            public int getId() {
              return id;
            }

            public int getSetting_id() {
              return setting_id;
            }

            public int getDate() {
              return date;
            }

            public String getName() {
              return name;
            }

            public String getContent() {
              return content;
            }

            public String getRecord_type() {
              return record_type;
            }

            public int getDuration() {
              return duration;
            }

            public String getWork_type() {
              return work_type;
            }

            public double getHourly_pay() {
              return hourly_pay;
            }

            public double getMultiple() {
              return multiple;
            }

            public double getMoney() {
              return money;
            }

            public void setId(int id) {
              this.id = id;
            }

            public void setSetting_id(int setting_id) {
              this.setting_id = setting_id;
            }

            public void setDate(int date) {
              this.date = date;
            }

            public void setName(String name) {
              this.name = name;
            }

            public void setContent(String content) {
              this.content = content;
            }

            public void setRecord_type(String record_type) {
              this.record_type = record_type;
            }

            public void setDuration(int duration) {
              this.duration = duration;
            }

            public void setWork_type(String work_type) {
              this.work_type = work_type;
            }

            public void setHourly_pay(double hourly_pay) {
              this.hourly_pay = hourly_pay;
            }

            public void setMultiple(double multiple) {
              this.multiple = multiple;
            }

            public void setMoney(double money) {
              this.money = money;
            }
          }
        }
    }
}
