package com.example.overtime.bean;

/**
 * Flat record with the same fields as the nested RecordsBean classes in IntervalBean and
 * MonthMinxiBean. A change to one needs the same change in the others.
 */
public class JbAndQjDetailBean {

    public int id;
    public int setting_id;
    public int date;
    public String name;
    public String content;
    public String record_type;
    public int duration;
    public String work_type;
    /**
     * money is a stored value. It is not computed here from hourly_pay, multiple and duration.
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
