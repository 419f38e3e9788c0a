/*
 * Stand-in for the BPEL process engine's API (not the real engine): the exception that the
 * engine's calls throw.
 */
package com.collaxa.cube;

public class CubeException extends Exception
{
    public CubeException(String message)
    {
        super(message);
    }

    public CubeException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
