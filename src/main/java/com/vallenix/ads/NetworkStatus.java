package com.vallenix.ads;

// The ads' name for com.vallenix.Framework.NetworkStatus: isConnected is the Framework's
public class NetworkStatus extends com.vallenix.Framework.NetworkStatus
{
}
