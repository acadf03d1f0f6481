package unnamed;

/**
 * Report with a fixed event name. Each setter returns this so calls can be chained.
 */
public class GameplayTimeEvent extends ReportBase {

    public GameplayTimeEvent() {
        super( "gamemoneysdk_gameplaytime" );
    }

    public GameplayTimeEvent setSdkVersion( String sdkVer ) {
        set( "sdk_ver", sdkVer );
        return this;
    }


    public GameplayTimeEvent setGameName( String gname ) {
        set( "game_name", gname );
        return this;
    }

    public GameplayTimeEvent setGameVersion( String gver ) {
        set( "game_ver", gver );
        return this;
    }

    public GameplayTimeEvent setGameTime( int gtime ) {
        set( "game_time", gtime );
        return this;
    }
}
